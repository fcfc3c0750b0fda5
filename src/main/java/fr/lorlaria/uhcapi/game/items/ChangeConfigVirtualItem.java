/*
 * Glass-pane button that adds a fixed step to one game configuration value, chosen by a numeric
 * mode, then reopens the GUI that displays that value. Mode 0 changes the slot count, 1 to 3
 * border settings, 4 to 6 timers and 7 to 9 drop rates; any other mode does nothing. Slot changes
 * reopen SlotGui, border settings reopen BorderGui, timers reopen TimerGui and drop rates reopen
 * DropGui.
 */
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
    private int mode, step;

    public ChangeConfigVirtualItem(int mode, int step, int durability, boolean formatMinute) {
        // A plus sign is added only for a non-negative step, and a negative step brings its own
        // minus sign. With formatMinute set, the step is shown in whole minutes by integer
        // division: a step of 300 reads "+5 Minute(s)" and a step of 90 reads "+1 Minute(s)",
        // while the stored step stays 90.
        this.setDisplayName((step < 0 ? "§3" : "§3+")+((!formatMinute ? step : (step/60) + " Minute(s)")));
        this.setDurability((short) durability);
        this.mode = mode;
        this.step = step;
        // The configuration is fetched once here, so every later use changes this same object
        // rather than one fetched again at click time.
        this.gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();
    }

    public ChangeConfigVirtualItem(int mode, int step, int durability) {
        this(mode, step, durability, false);
    }

    @Override
    public void use(Player player) {
       if(mode == 0) {

           // The value is read, shifted by the step and written back, with no bound check in this
           // method; a negative step lowers it.
           gameConfiguration.setSlot(gameConfiguration.getSlot() + step);

           SlotGui slotGui = new SlotGui();
           slotGui.open(player);
       }
       else if(mode == 1) {
           gameConfiguration.setBorderInit(gameConfiguration.getBorderInit() + step);

           BorderGui borderGui = new BorderGui();
           borderGui.open(player);
       }
       else if(mode == 2) {
           gameConfiguration.setBorderFinal(gameConfiguration.getBorderFinal() + step);

           BorderGui borderGui = new BorderGui();
           borderGui.open(player);
       }
       else if(mode == 3) {
           gameConfiguration.setTimerBorder(gameConfiguration.getTimerBorder() + step);

           BorderGui borderGui = new BorderGui();
           borderGui.open(player);
       }
       else if(mode == 4) {
           gameConfiguration.setPvptimer(gameConfiguration.getPvptimer() + step);

           TimerGui timerGui = new TimerGui();
           timerGui.open(player);
       }
       else if(mode == 5) {
           gameConfiguration.setStartBorder(gameConfiguration.getStartBorder() + step);

           TimerGui timerGui = new TimerGui();
           timerGui.open(player);
       }
       else if(mode == 6) {
           gameConfiguration.setDeconnexionTimer(gameConfiguration.getDeconnexionTimer() + step);

           TimerGui timerGui = new TimerGui();
           timerGui.open(player);
       }
       else if(mode == 7) {
           gameConfiguration.setDropApple(gameConfiguration.getDropApple() + step);

           DropGui dropGui = new DropGui();
           dropGui.open(player);
       }
       else if(mode == 8) {
           gameConfiguration.setDropSilex(gameConfiguration.getDropSilex() + step);

           DropGui dropGui = new DropGui();
           dropGui.open(player);
       }
       else if(mode == 9) {
           gameConfiguration.setDropEnderPearl(gameConfiguration.getDropEnderPearl() + step);

           DropGui dropGui = new DropGui();
           dropGui.open(player);
       }
    }
}
