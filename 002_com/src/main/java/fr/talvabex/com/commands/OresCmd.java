/*
 * Handles /ores <player> by showing the sender a chest-style menu of the target's mining
 * statistics. The command checks that the sender is a player, that exactly one argument was given
 * and that the named player is online. It then builds a 27-slot inventory with one icon per ore,
 * placing ores in slots 9–15 and stone in slot 17. Each icon's name and lore prefix come from the
 * plugin config, and the lore ends with the target's mined-block count. All text read from config
 * has "&" turned into "§" so colour codes render.
 */
package fr.talvabex.com.commands;

import fr.talvabex.com.Ores;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OresCmd implements CommandExecutor {
	/**
	 * Plugin instance kept only to read config strings on each command run.
	 */
	private Ores main;
	
	public OresCmd(Ores ores) {
		this.main = ores;
	}
	
	/**
	 * Only players get a reply. Console senders get nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] arg) {
		// Non-player senders fall through to the final return without any action.
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(arg.length == 1) {
				String username = arg[0];
				// A name with no online match, or an offline player, gets the configured
				// PlayerNotOnline message instead of the menu.
				if(Bukkit.getPlayer(username) == null || !Bukkit.getPlayer(username).isOnline()) {
					p.sendMessage(main.getConfig().getString("PlayerNotOnline").replace("&", "§"));
				}else {
					Player target = Bukkit.getPlayer(username);
					// 27 slots form three rows of nine, so indexes 9–17 make up the middle row. A
					// null holder leaves the inventory without an owning InventoryHolder.
					Inventory inv = Bukkit.createInventory(null, 27, main.getConfig().getString("GuiName").replace("&", "§"));
					
					// Each icon is built the same way: create the item, edit its meta, add a
					// one-line lore, set the display name, then write the meta back with
					// setItemMeta.
					ItemStack ST = new ItemStack(Material.STONE, 1);
					ItemMeta STM = ST.getItemMeta();
					ArrayList<String> lore0 = new ArrayList<>();
					// The count is appended straight after the config text, so a lore of "Mined: "
					// and a count of 42 gives "Mined: 42".
					lore0.add(main.getConfig().getString("Messages.OresNames.Stone.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.STONE));
					STM.setLore(lore0);
					STM.setDisplayName(main.getConfig().getString("Messages.OresNames.Stone.name").replace("&", "§"));
					ST.setItemMeta(STM);
					// Stone goes at the end of the middle row, leaving slot 16 empty between lapis
					// and stone.
					inv.setItem(17, ST);
					
					ItemStack EM = new ItemStack(Material.EMERALD, 1);
					ItemMeta EMM = EM.getItemMeta();
					ArrayList<String> lore3 = new ArrayList<>();
					// The icon is an emerald, but the number counts EMERALD_ORE blocks broken, not
					// gems collected.
					lore3.add(main.getConfig().getString("Messages.OresNames.Emerald.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.EMERALD_ORE));
					EMM.setLore(lore3);
					EMM.setDisplayName(main.getConfig().getString("Messages.OresNames.Emerald.name").replace("&", "§"));
					EM.setItemMeta(EMM);
					inv.setItem(9, EM);
					
					ItemStack DM = new ItemStack(Material.DIAMOND, 1);
					ItemMeta DMM = DM.getItemMeta();
					ArrayList<String> lore4 = new ArrayList<>();
					lore4.add(main.getConfig().getString("Messages.OresNames.Diamond.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.DIAMOND_ORE));
					DMM.setLore(lore4);
					DMM.setDisplayName(main.getConfig().getString("Messages.OresNames.Diamond.name").replace("&", "§"));
					DM.setItemMeta(DMM);
					inv.setItem(10, DM);
					
					ItemStack GL = new ItemStack(Material.GOLD_INGOT, 1);
					ItemMeta GLM = GL.getItemMeta();
					ArrayList<String> lore5 = new ArrayList<>();
					lore5.add(main.getConfig().getString("Messages.OresNames.Gold.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.GOLD_ORE));
					GLM.setLore(lore5);
					GLM.setDisplayName(main.getConfig().getString("Messages.OresNames.Gold.name").replace("&", "§"));
					GL.setItemMeta(GLM);
					inv.setItem(11, GL);
					
					ItemStack IR = new ItemStack(Material.IRON_INGOT, 1);
					ItemMeta IRM = IR.getItemMeta();
					ArrayList<String> lore6 = new ArrayList<>();
					lore6.add(main.getConfig().getString("Messages.OresNames.Iron.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.IRON_ORE));
					IRM.setLore(lore6);
					IRM.setDisplayName(main.getConfig().getString("Messages.OresNames.Iron.name").replace("&", "§"));
					IR.setItemMeta(IRM);
					inv.setItem(12, IR);
					
					ItemStack CL = new ItemStack(Material.COAL, 1);
					ItemMeta CLM = CL.getItemMeta();
					ArrayList<String> lore7 = new ArrayList<>();
					lore7.add(main.getConfig().getString("Messages.OresNames.Coal.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.COAL_ORE));
					CLM.setLore(lore7);
					CLM.setDisplayName(main.getConfig().getString("Messages.OresNames.Coal.name").replace("&", "§"));
					CL.setItemMeta(CLM);
					inv.setItem(13, CL);
					
					ItemStack RD = new ItemStack(Material.REDSTONE, 1);
					ItemMeta RDM = RD.getItemMeta();
					ArrayList<String> lore8 = new ArrayList<>();
					// Both redstone ore materials are summed. The inner parentheses make the
					// addition numeric before string concatenation, so 10 and 3 show as 13 rather
					// than 103.
					lore8.add(main.getConfig().getString("Messages.OresNames.Redstone.lore").replace("&", "§") + (target.getStatistic(Statistic.MINE_BLOCK, Material.REDSTONE_ORE) + target.getStatistic(Statistic.MINE_BLOCK, Material.GLOWING_REDSTONE_ORE)));
					RDM.setLore(lore8);
					RDM.setDisplayName(main.getConfig().getString("Messages.OresNames.Redstone.name").replace("&", "§"));
					RD.setItemMeta(RDM);
					inv.setItem(14, RD);
					
					// ink sack with data value 4 is lapis lazuli
					ItemStack LP = new ItemStack(Material.INK_SACK, 1, (short) 4);
					ItemMeta LPM = LP.getItemMeta();
					ArrayList<String> lore9 = new ArrayList<>();
					lore9.add(main.getConfig().getString("Messages.OresNames.Lapis.lore").replace("&", "§") + target.getStatistic(Statistic.MINE_BLOCK, Material.LAPIS_ORE));
					LPM.setLore(lore9);
					LPM.setDisplayName(main.getConfig().getString("Messages.OresNames.Lapis.name").replace("&", "§"));
					LP.setItemMeta(LPM);
					inv.setItem(15, LP);
					
					// The menu opens for the sender, not for the target whose statistics it shows.
					p.openInventory(inv);
				}
			}else {
				// Any argument count other than one gets this fixed usage text.
				p.sendMessage("§cUsage: /ores <player>");
			}
		}
		// Returning true on every path stops Bukkit from also sending the command's plugin.yml
		// usage message.
		return true;
	}

}
