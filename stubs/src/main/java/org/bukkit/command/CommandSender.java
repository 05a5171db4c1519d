// Stand-in for the Bukkit API: who runs a command and receives its replies.
package org.bukkit.command;

public interface CommandSender {
	String getName();
	void sendMessage(String message);
}
