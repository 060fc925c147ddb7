/*
 * Supplies the English text of the game's interface by filling, in one constructor, the text
 * fields inherited from DisplayTextBase: screen help, purchase and store messages, battle hints,
 * card and enemy names, skill descriptions, stage names with their unlock conditions, bonus
 * descriptions and tips. Nothing here reads a field back or computes anything; the constructor
 * only assigns literals. Messages that span several lines are String arrays with one element per
 * line, and single-line captions are plain Strings. The name and description lists carry no keys,
 * so an entry's position is its only link to what it names.
 */
package RenmeRix;

/**
 * Declares no members of its own; every field the constructor writes is inherited, so callers
 * typed as DisplayTextBase read this text through the base fields.
 */
public class DisplayTextEng extends DisplayTextBase {
    /**
     * The implicit superclass constructor runs before these assignments, so each field set here
     * replaces any value DisplayTextBase gave it, and a field not assigned here keeps the base
     * value.
     */
    public DisplayTextEng() {
        // Party-screen help with one line per element; empty strings split the text into blocks,
        // and a long sentence such as the one about changing equip color is broken across two
        // elements.
        MORE_HELP_PARTY = new String[]{ // 編成画面でタップした場合
                "You can edit party this mode.", "",
                "Party is build 5 cards by each colors.",
                "(Increase player level to add slot.)",  "",
                "If you change equip color,tap [prev]",
                "or [next] arrow or [color] panel.", "",
                "[Atk] and [Spd] dicide by total",
                "equip cards in same colors."};

        // Card-detail help; the "*Max level = Player level" line states the same cap as one of the
        // tips at the end, and the array ends with an empty element.
        MORE_HELP_DETAIL = new String[]{ // 詳細画面
                "Cards detail.",
                "You can Levelup and Open special option.", "",
                "Tap [Level up] and [Limit up],","level up card and spend GOLD.",
                "*Max level = Player level", "",
                "Tap [Star] icon, open special option",
                "and spend STAR.", ""};

        // Premium purchase summary, one benefit per element; the last two elements restate the
        // earlier benefits as a bundle rather than adding new ones.
        PREMIUM_SUMMERY = new String[]{ // 購買画面。
                "Remove all ad in this game.",
                "Get Gold/Star/Exp x2 in battle.",
                "You can play all stage everyday.",
                "Cards Max Store +30",
                "Store+ and Dropx2 and Unlock Daily",
                "All in one option."};

        // ヘルプ画面テキスト。
        HELP_CHARLIST = "You can watch card list.";
        // Single-line help captions are plain Strings, unlike the messages below that can need
        // more than one line.
        HELP_PREMIUM = "Paid option here.";
        EMPTY_EQUIP = "Empty";
        // Kept as a one-element array so it has the same line-per-element form as the two-element
        // messages that follow it.
        ENTER_TEXT = new String[]{"Please select stage level."};
        FULL_TEXT = new String[]{"Card store is full.","sell unuse card."};
        EMPTY_TEXT = new String[]{"You don't select stage now.","Plase set card in all colors."};

        // Four captions grouped under the HELP_OTHER_ names: web help, opening a chest, buying
        // cards with gold and buying the paid option.
        HELP_OTHER_HOWTO = "web help(Japanese only)";
        HELP_OTHER_BONUS = "You can open chest.";
        HELP_OTHER_JOBLIST = "Buy card spend gold.";
        HELP_OTHER_PREMIUM = "Buy Premium opiton(Paid)";

        HELP_BONUS = "Thank you for playing Example Studio titles.";
        HELP_STAGE = "Select a stage.";

        TEXT_SHOP_SOLDOUT = "Sold out!";

        // The detail caption and the party caption hold the same text, both pointing the user to
        // the [HELP] button.
        HELP_JOBSTORE = "Tap card to you can watch detail.";
        HELP_JOBSTORE_DETAIL = "tap [HELP] to watch help.";
        HELP_PARTY = "tap [HELP] to watch help.";
        HELP_EXCHANGE = "you can exchange resources.";
        HELP_MASTERY = "You got Stage clear bonus options.";

        // Battle hints split sentences across elements, so where one element ends is where a line
        // of the message ends.
        BATTLE_HELP_ENEMY  =  new String[]{
                "Enemy is Here.","Select a target after select","5 poker cards."};
        BATTLE_HELP_CARDS = new String[]{
                "Please select 5 card and","make a poker hand."};
        BATTLE_HELP_SHUFFLE = new String[]{
                "Tap suffle when selecting","unuse cards."};
        BATTLE_HELP_LIFE = new String[]{
                "you lose when life become 0 or","under 5 selectable cards."};

        // Two-line confirmation before selling a card, with the question on the second element.
        SELL_TEXT = new String[]{"Sell this card.","Really OK?"};

        // キャラ名、職業
        CHARCTOR_NAME_RANK_1 = new String[]{
                "Citizen", "Swordsman", "Fire mage", "Archer", "Thief", "Destory", "Priest",  "Marchant",
                "White soldier", "Karate Fighter", "Lancer", "Kobold", "Fire", "Slime", "Plant", "Plasma", "Shepherd",
                "Cou-Fighter", "Gemini", "Cancer", "Natives", "Singer", "Judge", "Monk", "Shooter",
                "Masked mage", "Maid", "Fisherman", "Guard", "Lizardman", "Tempest", "Drum band",
                "Dancer", "Pegasus", "Naga", "Angel", "Wisp", "Witch", "Gypsy", "Palace Priest", "Golem", "Richie",
                "Mermaid",  "Necromancer", "Ghost", "Grave keeper", "Valkyrie", "Rabbit", "Minstrel", "Ice mage", "Witch",
                "Priest", "Dragon", "Makara", "Aruraune", "Pazuzu", "Medusa", "Ganesha",
                "Vampire", "Knight", "Gasha-dokuro", "Anubis", "Jack O' Lantern", "Deep mist",
                "Brave", "Dark priest", "Banshee", "Chimera", "Murder", "Harpy", "Magic Book",
                "Crown", "Ouroboros", "Supoa", "Sylph", "Sleepy", "Heat Golem", "Hell shadow",
                "Sherman", "Giraffe", "Zombie King", "Fairy", "Pharaoh", "Soul Hunter", "Dia Bird", "Ent",
                "Turtle"};
        // Names repeat within this list ("Monk" three times, "Golem" twice), so a name does not
        // identify an entry; only its index does, and appending a name keeps every existing index
        // unchanged.
        ENEMY_NAME  = new String[]{"Slime", "Plant", "Flame", "Beast", "Kobold", "Bird", "Horse", "Lizard", "Lizardman", "Skeleton",
                "Reis", "Zombie", "Bat", "Dark mage", "Ghost", "Merman", "Shepherd", "Cattle Warrior", "Twins", "Cancer", "Natives",
                "Singer", "Judge", "Monk", "Shooter", "Magician", "Maid", "Fisherman", "Rabbit", "Turtle",
                "Snake","Seoul", "Air", "Wisp","Mist", "Golem",
                "Oak", "Mouse", "Shadow", "Bone Beast", "Pumpkin", "Scarecrow", "Unicorn",
                "Arakure", "Cerberus", "Elephant", "Lizard merge", "Dark mouse", "Snowman", "Saramandora", "Sylph", "Trent", "King Slime",
                "Golem", "Angel", "Mermaid", "Supoa", "Undine", "Poltergeist", "Skeleton", "Reis", "Berserk zombie", "Vampire", "Jack", "Mommy",
                "Magic Book","Plasma",  "Naga", "Succubus", "Necromancer", "High Kobold", "Gryphon", "Shadow Golem", "Fire Drake", "Rock Turtle",
                "Belial", "Nomad", "Monk", "Shooter", "Maid", "Ocean prince", "Valkyrie", "Grave keeper",
                "Cou Destroyer", "Gamini Wizerd", "Scissors", "Chiefs", "Soul singer", "Convicted person", "Masked Wizerd", "Dragon",
                "Blaze Golem","Skelton Wizerd",  "Makara", "Sahuagin", "Yggdrasil", "Aruraune", "Pazuzu", "Pegasus",
                "Vampire Road", "Archangel", "Agureasu", "Lava Golem", "Ganesha", "Dullahan", "Medusa",
                "Ammon", "Devil of idols", "Satan", "Mammon", "Leviathan", "Beelzebub", "Asmodeus", "Belphegor", "Lucifer", "The End", "Evil Soul",
                "Gasha-dokuro", "Cyclops", "Heruaizu", "Mist Dragon", "Abyss", "Deep Green", "Elder Golem", "Erigoru",
                "Clown", "Etin", "Bone Dragon", "Gloria", "Lilith", "Harpy",
                "Lucky rabbit", "Aerial", "Frost Mage", "Chimera", "Jack Lantern", "Brave",
                "Karate-king", "magician", "Monk", "Knight", "Murder", "Wise Book", "Ice Book", "Sherman", "Dark priest",
                 "Ouroboros", "Hydra", "Lightning", "Banshee", "Teller Soul", "Scream", "Shimurugu", "Death armor",
                "Porabea", "Giraffe", "Zombie King", "Spirit King", "Pharaoh", "Soul Master","Diamond bird"};

        // "None" sits at index 0, the four colors at 1 to 4 and the ranks A to K at 5 to 17, so a
        // numbered [Change] entry sits at its number plus 4: "[Change]7" is at 11. "XXX" is
        // literal text that this constructor leaves unfilled. Several texts repeat ("Reduce dmg
        // -XXX" three times) yet each copy holds its own index. The trailing comma after the last
        // element is legal in a Java array initializer and adds no element.
        SKILL_SUMMERY  = new String[]{"None",
                "[Change]Red",
                "[Change]Blue",
                "[Change]Green",
                "[Change]Yellow",
                "[Change]A",
                "[Change]2",
                "[Change]3",
                "[Change]4",
                "[Change]5",
                "[Change]6",
                "[Change]7",
                "[Change]8",
                "[Change]9",
                "[Change]10",
                "[Change]J",
                "[Change]Q",
                "[Change]K",
                "All Attack",
                "Add Poison(3 turn)",
                "Add Paralyze(2 turn)",
                "Critical (x1.5dmg 50%)",
                "Heal Attack",
                "Add Avoid Myself",
                "Block + 1",
                "Add Resist Myself",
                "Enemy Attack -XXX（All）",
                "Enemy Speed -XXX（All）",
                "Atk +XXX(Hands/Same color)",
                "Spd +XXX(Hands/Same color)",
                "[Trash to Deck] One card",
                "Hit attack",
                "Pierce attack",
                "Clear enemy's atk buf.",
                "Clear enemy's spd buf.",
                "Display Enemy life",
                "Heal 10% life",
                "Atk +XXX(Hands)",
                "Get gold +10%",
                "Spd +XXX(Hands)",
                "Atk +XXX(Deck)",
                "Spd +XXX(Deck)",
                "[Return to deck]Attack cards",
                "[Return to deck]Hands",
                "Luk+5",
                "Block +1",
                "Recover (Hands)",
                "[Return to deck]Miss cards",
                "Suck attack",
                "[Trash to deck]Same No.",
                "[Trash to deck]Same Color",
                "Confirm　Attack",
                "Atk +XXX(Attack)",
                "Spd +XXX(Attack)",
                "[Return to deck]Myself",
                "Reduce dmg -XXX",
                "Reduce dmg -XXX",
                "Reduce dmg -XXX",
                "change[None] attack",
                "Add sleep(2ターン)",
                "[Trush to deck]One card",
                "Atk +XXX(Trash)",
                "Spd +XXX(Trash)",
                "Block Poison(Same color）",
                "Block Sleep(Same color）",
                "Block Paralyze(Same color）",
                "Block Heat(Same color）",
                "Block Blind(Same color）",
                "Block Seal(Same color）",
                "Shuffle + 1",
                "Atk +XXX(Same No.)",
                "Spd +XXX(Same No.)",
                "Atk +XXX(Same No.)",
                "Spd +XXX(Same No.)",
                "x2 damage(enemy bad state)",
                "x2 damage(bad state myself)",
                "Speed star(XXX)",
                "Atk +XXX(Same color)",
                "Spd +XXX(Same color)",
                "[Return to deck]Shuffle",
                "State Clear(Enemy)",
                "[Return to deck]Skill card",
                "Add Zombie",
                "SPD&ATK +XXX(Trush)",
        };

        // Stage names; the seven weekday stages appear twice, the second set marked (Hyper), and
        // each copy keeps its own index.
        STAGE_NAME  = new String[]{"First plane", "Monday Grave", "Tuseday Mountain", "Wendsday Waterway", "Thursday Forest", "Friday Plane", "Saturday Cave", "Sunday Palace",
                "Lizerd's Waterway", "Palace of Wind","Angel's Plane", "Cave in Naga", "Forest of Sylph",  "Red Mountain", "Blue Waterway", "Green Forest", "Yellow Palace",
                "Ghost's Grave","To Altar", "Golem's Mountain",  "Cemetery", "Holy waterway", "Phantom Forest", "Shadow cave", "Evil Fortress",
                "Monday Grave(Hyper)", "Tuseday Mountain(Hyper)", "Wendsday Waterway(Hyper)", "Thursday Forest(Hyper)", "Friday Plane(Hyper)", "Saturday Cave(Hyper)","Sunday Palace(Hyper)",
                "Dragon's Mountain", "Lake of Big fish", "Yggdrasil", "Thundercloud", "Temptation of Medusa", "White Elephant",
                "Vampire's Cave","The road to the devil", "Devil of Rage", "Devil of Greed", "Devil of Envy", "Devil of Gluttony", "Devil of Lust", "Devil of Sloth","Devil of Pride",
                "Final Battle","Happy Snowyard", "Airspace of Harpy", "Grave of Skelton", "Chimera's Mountain", "Myst Waterway", "Pumpkin's Forest",
                "Brave's Plane", "Executioners cave", "Catsle library","Secret Church","Croun's Room","Rebirth cave","Snowfield of Tragedy","Lake of Element","Royal shrine",
                "Creater's Yard", "Grave of King", "Soul forest", "SnowStorm Plane"};

        // Unlock-condition text: "First" for the first eight entries, otherwise another stage's
        // name spelled as in STAGE_NAME plus a level, a player level to reach, or "Clear Seven
        // Devils"; for example "Lizerd's Waterway Lv1" copies the STAGE_NAME spelling exactly, so
        // renaming a stage also means editing the matching text here.
        STAGE_SUMMERY  = new String[]{"First", "First", "First", "First", "First", "First", "First", "First",
                "First plane Lv1", "First plane Lv1","Lizerd's Waterway Lv1", "Palace of Wind Lv1",  "First plane Lv3", "Reach Player Lv 10",
                "Reach Player Lv 10", "Reach Player Lv 10", "Reach Player Lv 10", "Reach Player Lv 3", "Reach Player Lv 3", "Angel's Plane Lv2", "Cave in Naga Lv2", "Forest of Sylph Lv2",
                "Golem's Mountain Lv2",  "Cemetery Lv2", "Holy waterway Lv2",   "Reach Player Lv 20", "Reach Player Lv 20", "Reach Player Lv 20", "Reach Player Lv 20", "Reach Player Lv 20",
                "Reach Player Lv 20", "Reach Player Lv 20", "Evil Fortress Lv1", "Evil Fortress Lv1", "Evil Fortress Lv1", "Dragon's Mountain Lv1", "Lake of Big fish Lv1", "Yggdrasil Lv1","Evil Fortress Lv3",
                "Vampire's Cave Lv1","The road to the devil Lv1",  "The road to the devil Lv1", "The road to the devil Lv1", "The road to the devil Lv1", "The road to the devil Lv1",
                "The road to the devil Lv1", "The road to the devil Lv1",
                "Clear Seven Devils","Reach Player Lv 15", "Reach Player Lv 15", "Reach Player Lv 30", "Reach Player Lv 30", "Reach Player Lv 30",
                "Reach Player Lv 30", "Reach Player Lv 30","Reach Player Lv 30", "Reach Player Lv 30", "Reach Player Lv 50","Reach Player Lv 50","Reach Player Lv 50","Reach Player Lv 50","Reach Player Lv 75","Reach Player Lv 75","Reach Player Lv 75",
                "Reach Player Lv 75","Reach Player Lv 75", "Reach Player Lv 75"};

        // Nine bonus descriptions, each quoting its gain per level, so three levels of the Gold
        // bonus come to +30% and three of Discount to 6%.
        BONUS_SUMMERY  = new String[]{"Card Store +1(Per Lv1)","Discount 2%(Per Lv1)","Exchange rate +200(Per Lv1)",
                "Atk +5%(Per Lv1)","Spd +5%(Per Lv1)","Life +5%(Per Lv1)","Gold +10%(Per Lv1)","Limit level +5(Per Lv1)","Luk +5（Par Lv1)"};

        // Both this array and BONUS_SUMMERY have nine entries; read by index, the first six share
        // one Japanese text, and the last three each name an earlier bonus at Lv3, so Gold +10%
        // (index 6) pairs with "Discount Lv3" and Luk +5 (index 8) with "Rate Lv3".
        BONUS_CONDITION = new String[]{"最初から出てる","最初から出てる","最初から出てる",
                "最初から出てる","最初から出てる","最初から出てる","Discount Lv3","Store+ Lv3","Rate Lv3"};

        // Thirteen one-line tips, each a complete hint in a single element unlike the multi-line
        // messages above; several restate rules given elsewhere, such as the card level cap
        // matching player level.
        _tipsText = new String[]{"Nopairs can attack all cards.","When draw a card [Draw] activate.","[Shuffle] card goto trash.","Skill activate equip card number.","Max card level same to Player level.",
                "Luk is increase High option card.","Every stage have rare card." , "Buyable card you get once." , "You lose if deck = 0" , "Clear Stage Lv5 got master bonus." ,
                "Caution [Sync] enemy. " , "First attack is Higher spd." , "High stage level got more gold."};
    }
}
