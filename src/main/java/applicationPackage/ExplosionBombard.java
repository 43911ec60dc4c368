/*
 * Steps a Sprite forward one frame every 500 ms on its own thread until the last frame of its
 * sequence, then hides the sprite and ends the loop.
 */
package applicationPackage;

import javax.microedition.lcdui.game.Sprite;

/*
 * ExplosionBombard class runs 
 * when the ground unit explodes. 
 * It runs the bombard sprite's frame sequence 
 */
public class ExplosionBombard implements Runnable{
	private Sprite sprite;
	private boolean finished;
	private Thread thread;
	
	public ExplosionBombard(Sprite sprite){
		this.sprite = sprite;
		this.finished = false;
	}
	
	public void start(){
		thread = new Thread(this);
		thread.start();
	}
	public void run(){
		while(!finished){
			// The frame index is compared with the length minus one. Starting from frame 0, a
			// five-frame sequence steps from 0 to 4 over four ticks and is hidden on the fifth.
			if(sprite.getFrame() < sprite.getFrameSequenceLength()-1){
				sprite.nextFrame();
			}
			else{
				sprite.setVisible(false);
				finished=true;
			}
			try {
     		     Thread.sleep(500);
     		     } catch (InterruptedException ex) {
     		     ex.printStackTrace();
     		     						}
	 }
 }
}
