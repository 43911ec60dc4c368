/*
 * Stand-in for the maker's framework, which is not served: only the settings menu's choices
 * that the game reads, each taken from the Java system property of the same name.
 */
package com.jarbull.jbf;

import java.util.Hashtable;

public class JBManager {
	private static JBManager instance;
	public Hashtable<String, String> menuSettings = new Hashtable<String, String>();

	private JBManager() {
		setting("M2-volume", "HIGH");
		setting("M2-autofire", "OFF");
	}

	private void setting(String name, String unset) {
		String value = System.getProperty(name);
		menuSettings.put(name, value == null ? unset : value);
	}

	public static JBManager getInstance() {
		if (instance == null) {
			instance = new JBManager();
		}
		return instance;
	}
}
