/*
 * Catalogues every game scenario as an enum constant that pairs a numeric id with one scenario
 * instance and the icon, display name and gray lore lines used to show it. Each constant builds
 * its scenario object once, when the enum class is first loaded, so every lookup hands back that
 * same shared instance. Callers can resolve a constant from a stored id through the static lookup,
 * reach the scenario logic through its getter, and build a menu icon through getVirtualItem. The
 * icon, name and lore are mutable and shared globally, while the id and scenario reference are
 * fixed.
 */
package fr.lorlaria.uhcapi.game.scenario;

import fr.lorlaria.uhcapi.game.scenario.list.BestPveScenario;
import fr.lorlaria.uhcapi.game.scenario.list.BetaZombiesScenario;
import fr.lorlaria.uhcapi.game.scenario.list.BloodDiamondScenerio;
import fr.lorlaria.uhcapi.game.scenario.list.BookCeptionScenario;
import fr.lorlaria.uhcapi.game.scenario.list.BowSwapScenario;
import fr.lorlaria.uhcapi.game.scenario.list.CatEyesScenario;
import fr.lorlaria.uhcapi.game.scenario.list.CutCleanScenario;
import fr.lorlaria.uhcapi.game.scenario.list.EnchantedDeathScenario;
import fr.lorlaria.uhcapi.game.scenario.list.ExpBoostScenario;
import fr.lorlaria.uhcapi.game.scenario.list.FastSmeltingScenario;
import fr.lorlaria.uhcapi.game.scenario.list.FinalHealScenario;
import fr.lorlaria.uhcapi.game.scenario.list.FlowerPowerScenario;
import fr.lorlaria.uhcapi.game.scenario.list.GoldenHeadScenario;
import fr.lorlaria.uhcapi.game.scenario.list.GoneFishingScenario;
import fr.lorlaria.uhcapi.game.scenario.list.HasteyBoysScenario;
import fr.lorlaria.uhcapi.game.scenario.list.KillSwitchScenario;
import fr.lorlaria.uhcapi.game.scenario.list.MasterLevelScenario;
import fr.lorlaria.uhcapi.game.scenario.list.NetheribusScenario;
import fr.lorlaria.uhcapi.game.scenario.list.NineSlotsScenario;
import fr.lorlaria.uhcapi.game.scenario.list.NoEnchantScenario;
import fr.lorlaria.uhcapi.game.scenario.list.NoFallScenario;
import fr.lorlaria.uhcapi.game.scenario.list.NoFireScenario;
import fr.lorlaria.uhcapi.game.scenario.list.NoFoodScenario;
import fr.lorlaria.uhcapi.game.scenario.list.OreLessScenario;
import fr.lorlaria.uhcapi.game.scenario.list.OresMultiplicatorScenario;
import fr.lorlaria.uhcapi.game.scenario.list.OverCookedScenario;
import fr.lorlaria.uhcapi.game.scenario.list.ParanoiaScenario;
import fr.lorlaria.uhcapi.game.scenario.list.RandomTeamScenario;
import fr.lorlaria.uhcapi.game.scenario.list.SafeMinersScenario;
import fr.lorlaria.uhcapi.game.scenario.list.SharedHealthScenario;
import fr.lorlaria.uhcapi.game.scenario.list.SkyHighScenario;
import fr.lorlaria.uhcapi.game.scenario.list.StockUpScenario;
import fr.lorlaria.uhcapi.game.scenario.list.TimberScenario;
import fr.lorlaria.uhcapi.game.scenario.list.TimeBombScenario;
import fr.lorlaria.uhcapi.game.scenario.list.WebCageScenario;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

/**
 * Ids run from 0 to 34 in declaration order, so each id equals the constant's ordinal; keeping new
 * ids unique and contiguous keeps getScenarioType unambiguous. Lore strings start with the
 * section-sign code §7 (gray text), and §e and §l switch to yellow and bold.
 */
public enum ScenarioType {
    /**
     * The material is only an icon, not a key: FURNACE appears twice (FAST_SMELTING, OVERCOOKED),
     * as does ENCHANTED_BOOK (BOOKCEPTION, ENCHANTED_DEATH), so code must tell scenarios apart by
     * constant or id, not by item type.
     */
    CUT_CLEAN(0, new CutCleanScenario(), Material.COAL, "CutClean",
            Arrays.asList("§7La nourriture et les minerais", "§7sont directement droppés cuits.")),
    CAT_EYES(1, new CatEyesScenario(), Material.SEA_LANTERN, "CatEyes",
            Arrays.asList("§7Tous les joueurs possèdent", "§7l'effet Vision Nocturne.")),
    BOW_SWAP(2, new BowSwapScenario(), Material.BOW, "BowSwap",
            Arrays.asList("§7Toucher un joueur avec une flèche", "§7a une probabilité d'échanger les emplacements",
                    "§7du tireur et de celui qui est touché.")),
    TIMBER(3, new TimberScenario(), Material.LOG, "Timber",
            Arrays.asList("§7Casser une bûche d'un arbre", "§7permet de casser l'arbre entier.")),
    /**
     * The display name here is the text shown to players and returned by getName; it need not
     * match the constant or the scenario class, so look the entry up by constant or id rather than
     * by this string.
     */
    BEST_PVE(4, new BestPveScenario(), Material.BONE, "Best PVP",
            Arrays.asList("§7Récompense d'un coeur permanent tous les §e§lX §7temps", "§7les joueurs n'ayant pris aucun dégâts.", "§7Faire un kill vous rajoute à la liste BestPvE.")),
    HASTEY_BOYS(5, new HasteyBoysScenario(), Material.GOLD_PICKAXE, "Hastey Boys",
            Arrays.asList("§7Crafter un outil donne directement", "§7les enchantements efficacité et", "§7solidité à celui-ci.")),
    BLOOD_DIAMOND(6, new BloodDiamondScenerio(), Material.DIAMOND_ORE, "Blood Diamond",
            Arrays.asList("§7Miner du diamant inflige des dégâts.")),
    BOOKCEPTION(7, new BookCeptionScenario(), Material.ENCHANTED_BOOK, "Bookception",
            Arrays.asList("§7Tuer un joueur donne un livre", "§7avec un enchantement aléatoire.")),
    ENCHANTED_DEATH(8, new EnchantedDeathScenario(), Material.ENCHANTED_BOOK, "Enchanted Death",
            Arrays.asList("§7Il est impossible de crafter des", "§7tables d'enchantement. Le seul moyen d'en", "§7obtenir est de tuer un joueur.")),
    EXP_BOOST(9, new ExpBoostScenario(), Material.EXP_BOTTLE, "ExpBoost",
            Arrays.asList("§7Multiplie l'expérience obtenue.")),
    FAST_SMELTING(10, new FastSmeltingScenario(), Material.FURNACE, "Fast Smelting",
            Arrays.asList("§7La vitesse de cuisson des", "§7fours est multipliée.")),
    FINAL_HEAL(11, new FinalHealScenario(), Material.CARROT_ITEM, "Final Heal",
            Arrays.asList("§7Au bout d'un certain temps,", "§7tous les joueurs sont soignés.")),
    ORES_MULTIPLICATOR(12, new OresMultiplicatorScenario(), Material.COAL_ORE, "Ores Multiplicator",
            Arrays.asList("§7Tous les minerais minés sont multipliés.")),
    OVERCOOKED(13, new OverCookedScenario(), Material.FURNACE, "OverCooked",
            Arrays.asList("§7Les fours, au bout de la première cuisson, explosent.", "§7En explosant, tous les items à cuire à", "§7l'intérieur sont cuits.")),
    FLOWER_POWER(14, new FlowerPowerScenario(), Material.YELLOW_FLOWER, "FlowerPower",
            Arrays.asList("§7Casser une fleur donne un objet aléatoire.")),
    GOLDEN_HEAD(15, new GoldenHeadScenario(), Material.GOLDEN_APPLE, "GoldenHead",
            Arrays.asList("§7A la mort d'un joueur, fait spawn un poteau",
                    "§7avec la tête du joueur mort.", "§7Cette tête est utilisable pour faire une Golden Head.")),
    GONE_FISHIN(16, new GoneFishingScenario(), Material.FISHING_ROD, "GoneFishing",
            Arrays.asList("§7Tous les joueurs obtiennent une canne à pêche", "§7chance de la mer 250 et appât 7.")),
    KILL_SWITCH(17, new KillSwitchScenario(), Material.REDSTONE_COMPARATOR, "KillSwitch",
            Arrays.asList("§7Au kill, le tueur et le joueur", "§7mort échangent leurs inventaires.")),
    MASTER_LEVEL(18, new MasterLevelScenario(), Material.ANVIL, "Master Level",
            Arrays.asList("§7Tous les joueurs reçoivent 10000", "§7niveaux au début de la partie.")),
    NETHERIBUS(19, new NetheribusScenario(), Material.NETHERRACK, "Netheribus",
            Arrays.asList("§7Au bout d'un certain temps, tous les", "§7joueurs qui ne sont pas dans le Nether", "§7prennent des dégâts.")),
    NINE_SLOTS(20, new NineSlotsScenario(), Material.STAINED_GLASS_PANE, "NineSlots",
            Arrays.asList("§7Oblige les joueurs à utiliser", "§7uniquement les 9 slots de leurs hotbar.")),
    NO_ENCHANT(21, new NoEnchantScenario(), Material.BOOK, "NoEnchant",
            Arrays.asList("§7Il est impossible de crafter", "§7et d'utiliser une table d'enchantement.")),
    NO_FALL(22, new NoFallScenario(), Material.DIAMOND_BOOTS, "NoFall",
            Arrays.asList("§7Tous les dégâts de chute sont annulés.")),
    NO_FIRE(23, new NoFireScenario(), Material.FLINT_AND_STEEL, "NoFire",
            Arrays.asList("§7Il est impossible d'avoir un", "§7enchantement de feu, de poser", "§7un seau de lave ou de faire", "§7du feu avec un briquet.")),
    NO_FOOD(24, new NoFoodScenario(), Material.BREAD, "NoFood",
            Arrays.asList("§7Tous les dégâts de famine sont annulés.")),
    ORE_LESS(25, new OreLessScenario(), Material.IRON_ORE, "OreLess",
            Arrays.asList("§7Il est impossible de miner des minerais.")),
    PARANOIA(26, new ParanoiaScenario(), Material.ENDER_CHEST, "Paranoia",
            Arrays.asList("§7Certaines actions effectuées par des joueurs", "§7dans la partie donnent la", "§7position du dit joueur dans le chat.")),
    RANDOM_TEAM(27, new RandomTeamScenario(), Material.TRIPWIRE_HOOK, "Random Team",
            Arrays.asList("§7Les équipes sont choisies aléatoirement.")),
    SHARED_HEALTH(28, new SharedHealthScenario(), Material.INK_SACK, "Shared Health",
            Arrays.asList("§7Lorsqu'un joueur perd ou gagne", "§7de la vie, toute son équipe", "§7subit le même changement.")),
    SKY_HIGH(29, new SkyHighScenario(), Material.LADDER, "SkyHigh",
            Arrays.asList("§7Au bout d'un certain temps, tous les", "§7joueurs de la partie sont obligés d'être", "§7en hauteur, sinon ils prendront des dégâts.")),
    STOCK_UP(30, new StockUpScenario(), Material.BRICK_STAIRS, "Stock Up",
            Arrays.asList("§7Lorsqu'un joueur meurt, tous les joueurs", "§7 obtiennent un coeur permanent supplémentaire.")),
    TIME_BOMB(31, new TimeBombScenario(), Material.TRAPPED_CHEST, "TimeBomb",
            Arrays.asList("§7Le stuff d'un joueur qui meurt", "§7est placé dans un coffre qui", "§7explose au bout de quelques secondes !")),
    WEB_CAGE(32, new WebCageScenario(), Material.WEB, "WebCage",
            Arrays.asList("§7A la mort d'un joueur, des", "§7toiles d'araignées apparaissent autour", "§7de son lieu de mort.")),
    /**
     * SKULL_ITEM is used without a data value, so the icon shows whatever skull the default data
     * gives.
     */
    BETA_ZOMBIES(33, new BetaZombiesScenario(), Material.SKULL_ITEM, "Beta Zombie",
            Arrays.asList("§7Tuer un zombie donne en plus une plume.")),
    SAFE_MINERS(34, new SafeMinersScenario(), Material.STONE, "Safe Miner",
            Arrays.asList("§7Empêche tous les dégâts PvE", "§7sous une certaine couche."));

    /**
     * Numeric key read by getScenarioType; nothing enforces uniqueness, so a duplicate id would
     * make the later constant unreachable through that lookup.
     */
    private final int id;
    /**
     * Constructed in the constant's initializer, so exactly one instance exists per constant for
     * the life of the class, and every caller of getAbstractScenario shares its state.
     */
    private final AbstractScenario abstractScenario;
    /**
     * Because enum constants are singletons, a change through setMaterial, setName or setLores is
     * seen by every later caller of that constant, and there is no synchronization around these
     * writes.
     */
    private Material material;
    private String name;
    /**
     * Initially a fixed-size list from Arrays.asList, so add or remove on the list returned by
     * getLores throws UnsupportedOperationException, while set writes straight into the shared
     * list.
     */
    private List<String> lores;

    /**
     * Enum constructors run once per constant during class initialization; an exception thrown by
     * a scenario constructor here would fail loading of the whole enum.
     */
    ScenarioType(int id, AbstractScenario abstractScenario, Material material, String name, List<String> lores) {
        this.id = id;
        this.abstractScenario = abstractScenario;
        this.material = material;
        this.name = name;
        this.lores = lores;
    }

    /**
     * Linear scan over values(), which clones the constant array on each call and tests up to 35
     * entries. For example, id 12 returns ORES_MULTIPLICATOR after 13 comparisons, and an id
     * outside 0 to 34, such as -1 or 35, falls through and returns null, so callers must check the
     * result.
     */
    public static ScenarioType getScenarioType(int id) {
        for (ScenarioType scenarioType : values())
            if (scenarioType.getId() == id)
                return scenarioType;
        return null;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy, so callers act on the
     * same scenario object every time.
     */
    public AbstractScenario getAbstractScenario() {
        return this.abstractScenario;
    }

    public Material getMaterial() {
        return this.material;
    }

    /**
     * Replaces the icon for every later getVirtualItem call on this constant, across the whole
     * running program; a null material is stored as-is.
     */
    public void setMaterial(Material material) {
        this.material = material;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The new name becomes the displayed item name on the next getVirtualItem call.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so edits made through it change the lore used by every later
     * icon built from this constant.
     */
    public List<String> getLores() {
        return this.lores;
    }

    /**
     * Stores the reference passed in, so later changes the caller makes to that list also change
     * the lore; passing a growable list lifts the fixed-size limit of the defaults.
     */
    public void setLores(List<String> lores) {
        this.lores = lores;
    }

    /**
     * Builds a new single-item icon each call from the current material, name and lore, so it
     * reflects any earlier setter calls; setLore is chained and its return value is what the
     * caller receives.
     */
    public VirtualItem getVirtualItem() {
        return new VirtualItem(this.material, 1, this.name).setLore(this.lores);
    }

}
