package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.BorderGui;
import fr.lorlaria.uhcapi.game.gui.DropGui;
import fr.lorlaria.uhcapi.game.gui.SlotGui;
import fr.lorlaria.uhcapi.game.gui.TimerGui;

import org.bukkit.entity.Player;

public class ChangeConfigVirtualItem extends GlassPanelVirtualItem {

    private GameConfiguration gameConfiguration;
    private int mode, slot;

    public ChangeConfigVirtualItem(int mode, int slot, int durability, boolean formatMinute) {
        this.setDisplayName((slot < 0 ? "§3" : "§3+")+((!formatMinute ? slot : (slot/60) + " Minute(s)")));
        this.setDurability((short) durability);
        this.mode = mode;
        this.slot = slot;
        this.gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();
    }

    public ChangeConfigVirtualItem(int mode, int slot, int durability) {
        this(mode, slot, durability, false);
    }

    @Override
    public void use(Player player) {
       if(mode == 0) {

           gameConfiguration.setSlot(gameConfiguration.getSlot() + slot);

           SlotGui slotGui = new SlotGui();
           slotGui.open(player);
       }
       else if(mode == 1) {
           gameConfiguration.setBorderInit(gameConfiguration.getBorderInit() + slot);

           BorderGui borderGui = new BorderGui();
           borderGui.open(player);
       }
       else if(mode == 2) {
           gameConfiguration.setBorderFinal(gameConfiguration.getBorderFinal() + slot);

           BorderGui borderGui = new BorderGui();
           borderGui.open(player);
       }
       else if(mode == 3) {
           gameConfiguration.setTimerBorder(gameConfiguration.getTimerBorder() + slot);

           BorderGui borderGui = new BorderGui();
           borderGui.open(player);
       }
       else if(mode == 4) {
           gameConfiguration.setPvptimer(gameConfiguration.getPvptimer() + slot);

           TimerGui timerGui = new TimerGui();
           timerGui.open(player);
       }
       else if(mode == 5) {
           gameConfiguration.setStartBorder(gameConfiguration.getStartBorder() + slot);

           TimerGui timerGui = new TimerGui();
           timerGui.open(player);
       }
       else if(mode == 6) {
           gameConfiguration.setDeconnexionTimer(gameConfiguration.getDeconnexionTimer() + slot);

           TimerGui timerGui = new TimerGui();
           timerGui.open(player);
       }
       else if(mode == 7) {
           gameConfiguration.setDropApple(gameConfiguration.getDropApple() + slot);

           DropGui dropGui = new DropGui();
           dropGui.open(player);
       }
       else if(mode == 8) {
           gameConfiguration.setDropSilex(gameConfiguration.getDropSilex() + slot);

           DropGui dropGui = new DropGui();
           dropGui.open(player);
       }
       else if(mode == 9) {
           gameConfiguration.setDropEnderPearl(gameConfiguration.getDropEnderPearl() + slot);

           DropGui dropGui = new DropGui();
           dropGui.open(player);
       }
    }
}
