/*
 * Holds the state of one game. The constructor builds the participant, scenario, episode, team and
 * scoreboard managers and a configuration, starts in WAITING with a DefaultModule and patches
 * potions through NMSPatcher. setState records the new state and then fires a ChangeStateEvent.
 * The begin and finish phases run as scheduler tasks, and starting either one first cancels every
 * task this plugin has scheduled, so they never run alongside earlier tasks.
 */
package fr.lorlaria.uhcapi.manager;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.game.ChangeStateEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.module.AbstractModule;
import fr.lorlaria.uhcapi.game.module.DefaultModule;
import fr.lorlaria.uhcapi.game.module.ModuleType;
import fr.lorlaria.uhcapi.game.task.BeginTask;
import fr.lorlaria.uhcapi.game.task.FinishTask;
import fr.lorlaria.uhcapi.game.task.GameUpdateTask;
import fr.lorlaria.uhcapi.utils.nms.NMSPatcher;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GameManager {

    private final UltraHardcoreAPI api;

    private AbstractModule module;
    private GameState state;
    private BeginTask beginTask;
    private GameUpdateTask gameUpdateTask;

    private final ParticipantManager participantManager;
    private final ScenarioManager scenarioManager;
    private final TeamManager teamManager;
    private final EpisodeManager episodeManager;

    private GameConfiguration gameConfiguration;
    private ScoreboardManager scoreboardManager;

    public GameManager(final UltraHardcoreAPI api) {
        this.api = api;

        this.participantManager = new ParticipantManager(this.api);
        // ScenarioManager and TeamManager run init in their own constructors, so reading the
        // scenario file and building the default teams both happen during this constructor.
        this.scenarioManager = new ScenarioManager(this.api);
        this.episodeManager = new EpisodeManager(this.api);
        this.teamManager = new TeamManager(this.api);
        this.gameConfiguration = new GameConfiguration();
        this.scoreboardManager = new ScoreboardManager();

        this.module = new DefaultModule();
        this.state = GameState.WAITING;

        // The potion patch runs once each time a GameManager is built.
        NMSPatcher patcher = new NMSPatcher(this.api);
        patcher.patchPotions();
    }

    public void startFinish(List<Player> winners) {
        // cancelTasks(api) stops all of this plugin's tasks, including any begin or update task.
        // The finish task then runs at once and repeats every 20 ticks, one second at the normal
        // tick rate. Its task id is not kept, so only another cancelTasks call stops it.
        Bukkit.getScheduler().cancelTasks(api);
        Bukkit.getScheduler().scheduleSyncRepeatingTask(api, new FinishTask(winners), 0L, 20L);
    }

    public void startBeginTask() {
        Bukkit.getScheduler().cancelTasks(api);
        // Kept in beginTask so that stopBeginTask can cancel it and hasBeginTask can report it.
        beginTask = new BeginTask(api);
    }

    public void stopBeginTask() {
        // Does nothing when no begin task is held; clearing the field afterwards makes
        // hasBeginTask return false.
        if (beginTask == null) {
            return;
        }

        beginTask.cancel();
        beginTask = null;
    }

    public boolean hasBeginTask() {
        return beginTask != null;
    }

    public void setState(GameState state) {
        // The field is set before the event fires, so listeners that call getState already see the
        // new state.
        this.state = state;
        api.getServer().getPluginManager().callEvent(new ChangeStateEvent(state));
    }

    public GameState getState() {
        return state;
    }

    public boolean isState(final GameState state) {
        return this.state == state;
    }

    public boolean isAllowJoin() {
        return state.isAllowJoin();
    }

    public void setModule(final AbstractModule module) {
        this.module = module;
        // module must not be null, because its type name is read for the log line.
        api.getLogger().info("Changing module to: " + module.getModuleType().getName());
    }

    public boolean isModule(ModuleType type) {
        return this.module.getModuleType() == type;
    }

    public EpisodeManager getEpisodeManager() {
        return episodeManager;
    }

    public TeamManager getTeamManager() {
        return teamManager;
    }

    public ScenarioManager getScenarioManager() {
        return scenarioManager;
    }

    public ParticipantManager getParticipantManager() {
        return participantManager;
    }

    public GameConfiguration getGameConfiguration() {
        return gameConfiguration;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public GameUpdateTask getGameUpdateTask() {
        return gameUpdateTask;
    }

    public void setGameUpdateTask(GameUpdateTask gameUpdateTask) {
        this.gameUpdateTask = gameUpdateTask;
    }

    public AbstractModule getModule() {
        return module;
    }

    public UltraHardcoreAPI getApi() {
        return api;
    }
}
