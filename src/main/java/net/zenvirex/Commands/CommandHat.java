/*
 * Puts an item of a chosen material in the player's head slot or clears that slot. It accepts
 * either "none" or "set <material>".
 */
package net.zenvirex.Commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CommandHat implements ICommand {

	@Override
	public String getName() {
		return "hat";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		PlayerInventory inventory = ((Player) sender).getInventory();
		
		// "none" matches in any case and empties the head slot.
		if(args.length == 1 && args[0].equalsIgnoreCase("none")) {
			inventory.setHelmet(null);
			
			sender.sendMessage(plugin.getConfig().getString("commands.hat.success.removed"));
			return true;
		} else if(args.length == 2 && args[0].equalsIgnoreCase("set")) {
			// matchMaterial turns a name into a Material or returns null. AIR is refused along
			// with unknown names, because it would leave the head empty.
			Material material = Material.matchMaterial(args[1]);
			if(material == null || material == Material.AIR) {
				sender.sendMessage(plugin.getConfig().getString("commands.hat.not-found"));
				return true;
			}
			
			// A new stack of one item replaces whatever was in the head slot.
			inventory.setHelmet(new ItemStack(material));
			
			sender.sendMessage(plugin.getConfig().getString("commands.hat.success.set"));
			return true;
		}
		
		// Any other argument shape, including no arguments, returns false.
		return false;
	}
	
}
