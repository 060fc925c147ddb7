package Factory;

import Data.SingleJobData;

// TEMPORARY SKELETON - being replaced by the full table.
public class JobParamFactory {
	public static int MAGIC_KIND_MAX = 10;
	public static int GetJobRank(int level){ return level < 10 ? 0 : (level < 50 ? 1 : 2); }
	public static int GetSkill(int jobid, int joblv){ return 0; }
	public static int SkillTiming(int skillid){ return 2; }
	public static int GetSkillValue(int skillid, SingleJobData data){ return -1; }
	public static int GetATK(int jobid, int lv){ return 10 + lv; }
	public static int GetSPD(int jobid, int lv){ return 10 + lv; }
	public static int GetLIFE(int jobid, int lv){ return 50 + lv * 5; }
}
