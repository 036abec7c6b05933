/*
 * Handles a command that lets a player sender name one online player and opens a 27-slot chest
 * view of that player's mined-block counts for stone and seven ores. Each entry is an item whose
 * display name and single lore line carry a label and the count read from the MINE_BLOCK
 * statistic. Wrong argument counts and offline targets get an error message instead of the view.
 */
package fr.talvabex.com.commands;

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

public class OresCmd implements CommandExecutor{


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] arg) {
		// Console and other non-player senders fall through to the final return with no reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(arg.length == 1) {
				String username = arg[0];
				// The null test must come first so isOnline is never called on a missing player;
				// the lookup is repeated here and when fetching the target.
				if(Bukkit.getPlayer(username) == null || Bukkit.getPlayer(username).isOnline() == false) {
					p.sendMessage("§cJoueur hors-ligne");
				}else {
					
					Player target = Bukkit.getPlayer(username);
					// A null holder ties the view to no block or entity; 27 slots are three rows
					// of nine, so slots 9 to 17 form the middle row.
					Inventory inv = Bukkit.createInventory(null, 27, "§6Ores");
					
					ItemStack ST = new ItemStack(Material.STONE, 1);
					ItemMeta STM = ST.getItemMeta();
					ArrayList<String> lore0 = new ArrayList<String>();
					// The count is read from the target, not the sender, so one player can inspect
					// another.
					lore0.add("§7§lPierre:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.STONE));
					STM.setLore(lore0);
					STM.setDisplayName("§7§lPierre:§r");
					ST.setItemMeta(STM);
					// Stone goes at the right end of the middle row, apart from the ores packed
					// into slots 9 to 15.
					inv.setItem(17, ST);
					
					ItemStack EM = new ItemStack(Material.EMERALD, 1);
					ItemMeta EMM = EM.getItemMeta();
					ArrayList<String> lore3 = new ArrayList<String>();
					lore3.add("§a§lEmeraude:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.EMERALD_ORE));
					EMM.setLore(lore3);
					EMM.setDisplayName("§a§lEmeraude:§r");
					EM.setItemMeta(EMM);
					inv.setItem(9, EM);
					
					ItemStack DM = new ItemStack(Material.DIAMOND, 1);
					ItemMeta DMM = DM.getItemMeta();
					ArrayList<String> lore4 = new ArrayList<String>();
					lore4.add("§b§lDiamant:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.DIAMOND_ORE));
					DMM.setLore(lore4);
					DMM.setDisplayName("§b§lDiamant:§r");
					DM.setItemMeta(DMM);
					inv.setItem(10, DM);
					
					ItemStack GL = new ItemStack(Material.GOLD_INGOT, 1);
					ItemMeta GLM = GL.getItemMeta();
					ArrayList<String> lore5 = new ArrayList<String>();
					lore5.add("§e§lOr:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.GOLD_ORE));
					GLM.setLore(lore5);
					GLM.setDisplayName("§e§lOr:§r");
					GL.setItemMeta(GLM);
					inv.setItem(11, GL);
					
					ItemStack IR = new ItemStack(Material.IRON_INGOT, 1);
					ItemMeta IRM = IR.getItemMeta();
					ArrayList<String> lore6 = new ArrayList<String>();
					lore6.add("§f§lFer:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.IRON_ORE));
					IRM.setLore(lore6);
					IRM.setDisplayName("§f§lFer:§r");
					IR.setItemMeta(IRM);
					inv.setItem(12, IR);
					
					ItemStack CL = new ItemStack(Material.COAL, 1);
					ItemMeta CLM = CL.getItemMeta();
					ArrayList<String> lore7 = new ArrayList<String>();
					lore7.add("§8§lCharbon:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.COAL_ORE));
					CLM.setLore(lore7);
					CLM.setDisplayName("§8§lCharbon:§r");
					CL.setItemMeta(CLM);
					inv.setItem(13, CL);
					
					ItemStack RD = new ItemStack(Material.REDSTONE, 1);
					ItemMeta RDM = RD.getItemMeta();
					ArrayList<String> lore8 = new ArrayList<String>();
					// Two block types are summed, so 10 plain and 3 glowing blocks show 13; the
					// inner parentheses make this numeric addition rather than string
					// concatenation.
					lore8.add("§c§lRedstone:§r "+(target.getStatistic(Statistic.MINE_BLOCK, Material.REDSTONE_ORE) + target.getStatistic(Statistic.MINE_BLOCK, Material.GLOWING_REDSTONE_ORE)));
					RDM.setLore(lore8);
					RDM.setDisplayName("§c§lRedstone:§r");
					RD.setItemMeta(RDM);
					inv.setItem(14, RD);
					
					// Ink sack with data value 4 is lapis lazuli
					ItemStack LP = new ItemStack(Material.INK_SACK, 1, (short) 4);
					ItemMeta LPM = LP.getItemMeta();
					ArrayList<String> lore9 = new ArrayList<String>();
					lore9.add("§9§lLapis:§r "+target.getStatistic(Statistic.MINE_BLOCK, Material.LAPIS_ORE));
					LPM.setLore(lore9);
					LPM.setDisplayName("§9§lLapis:§r");
					LP.setItemMeta(LPM);
					inv.setItem(15, LP);
					
					
					
					p.openInventory(inv);
				}
			} else {
				p.sendMessage("§cUsage: /ores <pseudo>");
			}
		}
		// Returning true on every path keeps Bukkit from echoing the command's registered usage
		// text.
		return true;
	}

}
