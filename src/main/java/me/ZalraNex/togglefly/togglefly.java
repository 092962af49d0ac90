package me.ZalraNex.togglefly;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class; its command toggles allowFlight for the sender, or for one online player
 * named as the argument.
 */
public class togglefly extends JavaPlugin{
  PluginDescriptionFile pdfFile=this.getDescription();	//Gets plugin description 
  public static togglefly plugin;						//Static plugin reference
  public final Logger logger = Logger.getLogger("Minecraft");	//Creates logger to log messages to console
	
  public void onEnable(){
	this.getServer().getPluginManager();	//Gets plugin manager
	PluginDescriptionFile pdfFile = this.getDescription();	//Gets plugin description file
	logger.info("[" + pdfFile.getName() + " Version-" + pdfFile.getVersion() +"] Has been Enabled!");//Enable message
	
	// Copies the defaults bundled with the plugin into the loaded config, so saveConfig writes any
	// missing keys to the config file.
	this.getConfig().options().copyDefaults(true);//if there is no config, creates a config for user
	this.saveConfig();
  }//End of onEnable
    
  public void onDisable(){
	this.getServer().getPluginManager();	//Gets plugin manager
	PluginDescriptionFile pdfFile = this.getDescription();	//Gets plugin description file
	logger.info("[" + pdfFile.getName() + " Version-" + pdfFile.getVersion() +"] Has been disabled!");//disable message
  }//End of onDisable   
  
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    
	if (!(sender instanceof Player)) {sender.sendMessage(ChatColor.RED + "Only players can use this command."); return true;}
	{Player pl = (Player) sender; // assumes the sender is a player
	
	// All four aliases are compared ignoring case; any other label does nothing and falls through
	// to return true.
	if (commandLabel.equalsIgnoreCase("togglefly") || commandLabel.equalsIgnoreCase("tfly") || commandLabel.equalsIgnoreCase("tf") || commandLabel.equalsIgnoreCase("fly")) 
	{
	  // Read from the config on every command rather than at enable, and op or the togglefly.fly
	  // permission is also required.
	  if(this.getConfig().getBoolean("Command_Fly_Enabled") == true)
		  {if(pl.hasPermission("togglefly.fly") || pl.isOp()){ //if the player issuing the command has the permission or is OP do the following.
			  
			  if(args.length == 0){ //toggles fly for self		
				  // getAllowFlight tells whether flight is permitted, not whether the player is in
				  // the air, so this branch flips that permission flag.
				  if(pl.getAllowFlight()) //if the user is flying
					  {pl.setAllowFlight(false); //sets them to no longer fly
					  pl.sendMessage(ChatColor.DARK_GREEN + "Flying has been toggled " + ChatColor.GREEN + "off.");}//send players a message about flight ending
				  else if(!pl.getAllowFlight()) //if they are not flying
					  {pl.setAllowFlight(true); //set them to fly
					  pl.sendMessage(ChatColor.DARK_GREEN + "Flying has been toggled " + ChatColor.GREEN + "on.");}//send players a message about flight activation
			  }
			  if(args.length == 1){
				  
				  // Matches an online player by name; null means no online player matched, which
				  // leads to the red "not online" message.
				  Player player = pl.getServer().getPlayer(args[0]);//looks up the target player
				  if(player != null)
					  {
					  if(player.getAllowFlight()){//if the user is flying
						  player.setAllowFlight(false); //sets them to no longer fly
						  if (player.getDisplayName() == pl.getDisplayName()){
							  player.sendMessage(ChatColor.DARK_GREEN + "Flying has been toggled " + ChatColor.GREEN + "off.");
						  }else{
							  player.sendMessage(ChatColor.DARK_GREEN + "Flying has been toggled " + ChatColor.GREEN + "off " + ChatColor.DARK_GREEN + "for you by " + ChatColor.GREEN + pl.getDisplayName()+ ChatColor.DARK_GREEN + ".");
							  pl.sendMessage(ChatColor.DARK_GREEN + "You toggled fly" + ChatColor.GREEN + " off " + ChatColor.DARK_GREEN + "for " + ChatColor.GREEN + player.getDisplayName() + ChatColor.DARK_GREEN + ".");
						  }
					  }else if(!player.getAllowFlight()) //if they are not flying
						  {player.setAllowFlight(true); //set them to fly
						  if (player.getDisplayName() == pl.getDisplayName()){
							  player.sendMessage(ChatColor.DARK_GREEN + "Flying has been toggled " + ChatColor.GREEN + "on.");
						  }else{
							  player.sendMessage(ChatColor.DARK_GREEN + "Flying has been toggled " + ChatColor.GREEN + "on " + ChatColor.DARK_GREEN + "for you by " + ChatColor.GREEN + pl.getDisplayName()+ ChatColor.DARK_GREEN + ".");
							  pl.sendMessage(ChatColor.DARK_GREEN + "You toggled fly" + ChatColor.GREEN + " on " + ChatColor.DARK_GREEN + "for " + ChatColor.GREEN + player.getDisplayName() + ChatColor.DARK_GREEN + ".");
							  }
					  }
				  }else pl.sendMessage(ChatColor.RED + "This player is not online.");
			  }//end of args.length == 1
			  // Two or more arguments change no one's flight and only produce this message.
			  if(args.length >= 2){
				  pl.sendMessage("Too many arguments.");
			  }
		  }}else pl.sendMessage(ChatColor.RED+"This command has been disabled in the config.");} //the command is turned off in the config

	return true;//always true
	} 
	
  }//End of onCommand
  
}//End of class togglefly
