/*
 * Reports the JVM's free, allocated and maximum heap in megabytes through a configured message.
 */
package net.zenvirex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandMemory implements ICommand {

	@Override
	public String getName() {
		return "memory";
	}

	@Override
	public boolean canConsoleUseIt() {
		return true;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		
		Runtime runtime = Runtime.getRuntime();
		
		// Integer division truncates at each step: 1,572,864,000 bytes gives 1,536,000 KB, then
		// 1500 MB.
		long free = runtime.freeMemory() / 1024 / 1024;
		long total = runtime.totalMemory() / 1024 / 1024;
		long max = runtime.maxMemory() / 1024 / 1024;
		
		// %i is free memory, %j the allocated total and %k the maximum.
		sender.sendMessage(plugin.getConfig().getString("commands.memory.success").replace("%i", Long.toString(free)).replace("%j", Long.toString(total)).replace("%k", Long.toString(max)));
		return true;
	}
	
}
