/*
 * Spreads the teams over the map one at a time, then starts the game. Constructing the object
 * schedules a run every 10 ticks. Each run builds a glass plate at a random point, assigns it to
 * the next team, teleports that team's online members and shows progress. The run after the last
 * team cancels the task, sets PLAYING, destroys every plate and starts GameTask.
 */
package fr.lorlaria.uhcapi.game.task;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.plate.Plate;
import fr.lorlaria.uhcapi.game.plate.SquarePlate;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.manager.TeamManager;
import fr.lorlaria.uhcapi.utils.Title;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TeleportationTask extends BukkitRunnable {

    private int task;

    private List<SquarePlate> squarePlates = new ArrayList<>();

    private TeamManager teamManager = UltraHardcoreAPI.getInstance().getGameManager().getTeamManager();

    /**
     * Index of the next team to place; it is also the count already placed, which the progress bar
     * shows.
     */
    private int teamIndex = 0;
    private boolean finishTeleport = false;

    /**
     * Define TeleportationTask and
     * start it
     */
    public TeleportationTask(){
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(UltraHardcoreAPI.getInstance(), this, 0L, 10L);
    }

    @Override
    public void run() {

        if(!finishTeleport){
            // The teams list must not be empty, or get(0) throws; BeginTask drops empty teams
            // beforehand.
            MultiTeam multiTeam = teamManager.getTeams().get(teamIndex++);
            spawnPlate(multiTeam, initPlate(randomLocation()));

            Bukkit.getOnlinePlayers().forEach(player -> Title.sendActionBar(player, "§a["+ teamIndex+"/"+teamManager.getTeams().size()+"]"));

            // Cleanup waits for the next run, 10 ticks after the last team lands.
            finishTeleport = teamIndex == teamManager.getTeams().size();
        }else{
            Bukkit.getScheduler().cancelTask(task);
            UltraHardcoreAPI.getInstance().getGameManager().setState(GameState.PLAYING);
            Bukkit.getOnlinePlayers().forEach(player -> Title.sendActionBar(player, "§aQue le meilleur gagne !"));

            squarePlates.forEach(squarePlate -> squarePlate.destroy());
            new GameTask();
        }


}

    /**
     * Get a random location between the worldborder
     * @return {@link Location}
     */
    public Location randomLocation(){

        Random random = new Random();

        // nextInt gives 0 to borderInit-1 and a random sign follows, so borderInit 1000 gives -999
        // to 999 on each axis, matching the width BeginTask gives the border; borderInit must be
        // positive or nextInt throws.
        int offsetX = random.nextInt(UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getBorderInit());
        int offsetZ = random.nextInt(UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getBorderInit());

        int sign = random.nextInt(2);
        if(sign == 1) offsetX *= -1;
        sign = random.nextInt(2);
        if(sign == 1) offsetZ *= -1;

        // Uses the first loaded world when the API has none.
        return new Location(UltraHardcoreAPI.getInstance().getWorld() != null ? UltraHardcoreAPI.getInstance().getWorld() : Bukkit.getWorlds().get(0), offsetX, 150, offsetZ);

    }

    /**
     * Create a new plate
     * @param location {@link Location}
     * @return {@link SquarePlate}
     */
    public Plate initPlate(Location location){
        SquarePlate squarePlate = new SquarePlate(location, 4, Material.STAINED_GLASS, 9);
        squarePlate.build();
        // Kept so that the final run can destroy every plate.
        squarePlates.add(squarePlate);
        return squarePlate;
    }

    /**
     * Assign a plate to a team
     * and teleport the members of this team onto it
     * @param multiTeam {@link MultiTeam}
     * @param plate {@link Plate}
     */
    public void spawnPlate(MultiTeam multiTeam, Plate plate){
        multiTeam.setPlate(plate);
        multiTeam.getMembers().forEach(participantPlayer -> {
            participantPlayer.getBukkitPlayer().ifPresent(player -> player.teleport(plate.getTeleportLocation()));
        });
    }
}
