/*
 * Each command supplies its name, whether the console may use it, and a handler. The handler
 * returns false on a wrong argument shape and true once the command is handled, even when the
 * result is an error message.
 */
package net.zenvirex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface ICommand {
	
	String getName();
	boolean canConsoleUseIt();
	boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin);
	
}
