/*
 * Wraps one MIDP media Player for the game's MIDI track: play builds it and starts it looping,
 * setVolume remembers the level and applies it when a player exists, and stop closes it.
 */
package applicationPackage;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/*
 * MusicPlayer class plays the game music over and over at the volume of the
 * settings menu.
 */
public class MusicPlayer {
	private static MusicPlayer instance;
	public Player player;
	public int volume;

	public static MusicPlayer getInstance() {
		if (instance == null) {
			instance = new MusicPlayer();
		}
		return instance;
	}

	public void play() {
		try {
			player = Manager.createPlayer(getClass().getResourceAsStream(
					"/music/game.mid"), "audio/midi");
			// Realizing comes before the volume call because a player's controls may be absent
			// until it is realized; a loop count of -1 repeats without end.
			player.realize();
			player.setLoopCount(-1);
			setVolume(volume);
			player.start();
		} catch (MediaException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		if (player != null) {
			player.close();
		}
	}

	public void setVolume(int level) {
		volume = level;
		if (player != null) {
			VolumeControl control = (VolumeControl) player
					.getControl("VolumeControl");
			if (control != null) {
				control.setLevel(level);
			}
		}
	}
}
