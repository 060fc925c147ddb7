/*
 * Represents one owned hero job: its id, its level, a card number from 1 to 13 and six JobMagic
 * option slots. These are saved and loaded through SharedPreferences under a caller-supplied id
 * plus a slot index. Stat getters take base values for the id and level from JobParamFactory and
 * raise them by percentages from open magic options. Factory methods build new heroes, and
 * CreateHeroe rolls how many options receive random ids. Level-up, sell, star and purchase costs
 * derive from level, rank and option counts, and level-ups spend the player's gold.
 */
package Data;

import Factory.JobParamFactory;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class SingleJobData {
	public String JOB_PREFIX = "jd";
	public String JOB_ID = "jid";
	public String JOB_LEVEL = "jlv";
	public String JOB_NUMBER = "jnv";
	public String JOB_MAG = "jmg";

	public int _jobid = -1;
	public int _joblv = 1;

	public int _number = 0;

	public JobMagic[] _magics = new JobMagic[6];

	/**
	 * Every slot gets its own JobMagic, so the stat loops never meet a null entry; _number starts
	 * at 1 until a factory randomizes it.
	 */
	public SingleJobData() {
		_jobid = -1;
		this._number = 1;
		for (int i = 0; i < _magics.length; i++) {
			_magics[i] = new JobMagic();
		}
	}

	public boolean IsEmpty() {
		return this._jobid == -1;
	}

	/**
	 * Keys are sendid+"jd"+suffix+index, so sendid "p" with slot 3 stores its level under
	 * "pjdjlv3". Each magic i is saved by JobMagic under the prefix sendid+"jd"+index+"jmg".
	 */
	public void SaveData(SharedPreferences.Editor pref, String sendid, int index) {
		pref.putInt(sendid + JOB_PREFIX + JOB_ID + String.valueOf(index),
				_jobid);
		pref.putInt(sendid + JOB_PREFIX + JOB_LEVEL + String.valueOf(index),
				_joblv);
		pref.putInt(sendid + JOB_PREFIX + JOB_NUMBER + String.valueOf(index),
				_number);
		for (int i = 0; i < _magics.length; i++) {
			_magics[i].SaveData(pref, sendid + JOB_PREFIX
					+ String.valueOf(index) + JOB_MAG, i);
		}
	}

	/**
	 * Missing keys fall back to the template inital. Each magic slot takes the template's own
	 * JobMagic object (or a new one if that is null) and loads into it, so the loaded job and the
	 * template share those instances.
	 */
	public void LoadData(SharedPreferences pref, String sendid, int index,
			SingleJobData inital) {
		_jobid = pref.getInt(sendid + JOB_PREFIX + JOB_ID + String.valueOf(index), inital._jobid);
		_joblv = pref.getInt(sendid + JOB_PREFIX + JOB_LEVEL + String.valueOf(index), inital._joblv);
		_number = pref.getInt(sendid + JOB_PREFIX + JOB_NUMBER + String.valueOf(index), inital._number);
		for (int i = 0; i < this._magics.length; i++) {
			this._magics[i] = (inital._magics[i] == null) ? new JobMagic() : inital._magics[i];
			this._magics[i].LoadData(pref, sendid + JOB_PREFIX + String.valueOf(index) + JOB_MAG, i, this._magics[i]);
		}
	}

	// ATK SPD LUK etc......
	public int GetNUMBER() {
		return this._number;
	}

	public int GetATK() {
		int atk = JobParamFactory.GetATK(_jobid, _joblv);
		// For example, base 100 with open options of id 0 and id 1 gives 100*1.15=115, truncated
		// toward zero.
		return (int) (atk * (1.0 + AddATKValue()));
	}

	public int GetSPD() {
		int spd = JobParamFactory.GetSPD(_jobid, _joblv);
		return (int) (spd * (1.0 + AddSpdValue()));
	}

	public int GetLIFE() {
		int life = JobParamFactory.GetLIFE(_jobid, _joblv);
		return (int) (life	* (1.0 + AddLifeValue()));
	}

	public int GetLuk() {
		int luc = AddLukBonus ();
		return luc;
	}

	public double GetGoldBonus(){
		double gb = AddGoldBonusRatio();
		return gb;
	}

	public int GetGoldBonusbyInt(){
		int gb = AddGoldBonusRatiobyInt();
		return gb;
	}


	/**
	 * Builds a starting hero: job 0 at level 3 with no magic ids set.
	 */
	public static SingleJobData InitalHeroes() {
		SingleJobData rtnJob = new SingleJobData();
		rtnJob._jobid = 0;
		rtnJob._joblv = 3;
		// (int)(random*100) is 0..99, %13 gives 0..12, and +1 yields a card number from 1 to 13.
		rtnJob._number = (int) (Math.random() * 100) % 13 + 1;
		for (int i = 0; i < rtnJob._magics.length; i++) {
			rtnJob._magics[i] = new JobMagic();
		}
		return rtnJob;
	}
	
	public static SingleJobData CreateHeroe(int jobid, int joblevel, int luck) {
		SingleJobData rtnJob = new SingleJobData();
		rtnJob._jobid = jobid;
		rtnJob._joblv = joblevel;
		rtnJob._number = (int) (Math.random() * 100) % 13 + 1;

		// GetOpenCnt can return -1 or 0, and then no slot receives an id; a result of 6 fills
		// every slot.
		int opencnt = GetOpenCnt(joblevel, luck);

		for (int i = 0; i < rtnJob._magics.length; i++) {
			rtnJob._magics[i] = new JobMagic();
			if (i < opencnt) {
				rtnJob._magics[i]._id = (int) (Math.random() * 100) % JobParamFactory.MAGIC_KIND_MAX;
			}
		}
		return rtnJob;
	}
	
	public static SingleJobData CreateHeroeWithList(int jobid, int joblevel) {
		SingleJobData rtnJob = new SingleJobData();
		rtnJob._jobid = jobid;
		rtnJob._joblv = joblevel;
		rtnJob._number = (int) (Math.random() * 100) % 13 + 1;

		// With the count fixed at 0, the loop only creates fresh JobMagic objects and assigns no
		// ids.
		int opencnt = 0;
		for (int i = 0; i < rtnJob._magics.length; i++) {
			rtnJob._magics[i] = new JobMagic();
			if (i < opencnt) {
				rtnJob._magics[i]._id = (int) (Math.random() * 100) % JobParamFactory.MAGIC_KIND_MAX; 
			}
		}
		return rtnJob;
	}

	public boolean CanLevelup(long playerlevel) {
		return this._joblv < playerlevel;
	}

	/**
	 * Spends GetLevelupCost at the current level only when the job level is below the player level
	 * and the gold can cover it; returns whether a level was gained.
	 */
	public boolean SingleLevelup(PlayerData pinfo) {
		boolean leveled = false;
		if (this.CanLevelup(pinfo._playerLevel)) {
			long cost = GetLevelupCost(this);
			if (pinfo._gold.IsSpendable(cost)) {
				pinfo._gold.Spend(cost);
				this._joblv++;
				leveled = true;
			}
		}
		return leveled;
	}

	/**
	 * Repeats until either the level cap or the gold stops it, recomputing the cost at each new
	 * level; returns the number of levels gained, or 0.
	 */
	public int LevelupMulti(PlayerData pinfo) {
		int lvupcnt = 0;
		while (SingleLevelup(pinfo)) {
			lvupcnt++;
		}
		return lvupcnt;
	}

	/**
	 * Cost scales with level by rank: level 4 costs 1000 at rank 0 and 4000 at rank 1, and any
	 * rank outside 0 to 2 keeps the flat 100. The multiplication is done in int before widening to
	 * long.
	 */
	public static long GetLevelupCost(SingleJobData data) {
		long cost = 100;
		int rank = JobParamFactory.GetJobRank(data._joblv);

		switch (rank) {
		case 0:
			cost = data._joblv * 250;
			break;
		case 1:
			cost = data._joblv * 1000;
			break;
		case 2:
			cost = data._joblv * 5000;
			break;
		}
		return cost;
	}


	/**
	 * Each held option counts twice: 3 options give 1+3+3=7, doubled to 14 when _Dropx2 is set.
	 */
	public static long GetSellCost(SingleJobData data, GameSystemInfo sysinfo) {

		int num = 1;
		num += data.GetHaveOption();
		num += data.GetHaveOption();
		if(sysinfo._Dropx2){
			num *= 2;
		}
		return num;
	}


	/**
	 * Draws a value from 0 to 9999 and returns the first band it falls below. offset = level +
	 * 2*luck lowers every threshold, which pushes results toward more options. For example, level
	 * 10 and luck 5 give offset 20 and thresholds 3600, 5800, 7840, 8880, 9420, 9760 and 9960, so
	 * a draw of 9000 returns 3.
	 */
	private static int GetOpenCnt(int level, int luck) {

		int ratio = (int) (Math.random() * 10000.0);

		int offset = (level + luck * 2);

		if (ratio < (4000 - offset * 20)) {
			return -1;
		} else if (ratio < (6000 - offset * 10)) {
			return 0;
		} else if (ratio < (8000 - offset * 8)) {
			return 1;
		} else if (ratio < (9000 - offset * 6)) {
			return 2;
		} else if (ratio < (9500 - offset * 4)) {
			return 3;
		} else if (ratio < (9800 - offset * 2)) {
			return 4;
		} else if (ratio < (10000 - offset * 2)) {
			return 5;
		} else {
			return 6;
		}
	}

	/**
	 * Counts slots that hold a magic and are open, whereas GetHaveOption counts held options
	 * whether open or not.
	 */
	public int GetOpenedOptions() {
		int cnt = 0;
		for (int i = 0; i < this._magics.length; i++) {
			if (!this._magics[i].IsEmpty()) {
				if (_magics[i].IsOpen()) {
					cnt++;
				}
			}
		}
		return cnt;
	}

	public int GetHaveOption() {
		int cnt = 0;
		for (int i = 0; i < this._magics.length; i++) {
			if (!this._magics[i].IsEmpty()) {
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * Squares the opened count and adds 1: two opened options cost 5 stars, and none costs 1.
	 */
	public int GetStarCost() {
		int count = this.GetOpenedOptions();
		return count * count + 1;
	}

	/**
	 * Only open slots count: id 0 adds 5% and id 1 adds 10%, summed over all six slots, so
	 * duplicate ids stack.
	 */
	private double AddATKValue() {
		double ratio = 0.0;
		for (int i = 0; i < this._magics.length; i++) {

			if (_magics[i].IsOpen()) {
				if (_magics[i]._id == 0) {
					ratio += 0.05;
				}
				if (_magics[i]._id == 1) {
					ratio += 0.10;
				}
			}
		}
		return ratio;
	}

	/**
	 * Same scheme as the attack bonus, for ids 4 and 5.
	 */
	private double AddSpdValue() {
		double ratio = 0.0;
		for (int i = 0; i < this._magics.length; i++) {

			if (_magics[i].IsOpen()) {
				if (_magics[i]._id == 4) {
					ratio += 0.05;
				}
				if (_magics[i]._id == 5) {
					ratio += 0.10;
				}
			}
		}
		return ratio;
	}

	/**
	 * Same scheme as the attack bonus, for ids 2 and 3.
	 */
	private double AddLifeValue() {
		double ratio = 0.0;
		for (int i = 0; i < this._magics.length; i++) {

			if (_magics[i].IsOpen()) {
				if (_magics[i]._id == 2) {
					ratio += 0.05;
				}
				if (_magics[i]._id == 3) {
					ratio += 0.10;
				}
			}
		}
		return ratio;
	}

	/**
	 * Flat luck points rather than a ratio: id 6 adds 2 and id 7 adds 5.
	 */
	private int AddLukBonus (){
		int ratio = 0;
		for (int i = 0; i < this._magics.length; i++) {

			if (_magics[i].IsOpen()) {
				if (_magics[i]._id == 6) {
					ratio += 2;
				}
				if (_magics[i]._id == 7) {
					ratio += 5;
				}
			}
		}
		return ratio;
	}

	private double AddGoldBonusRatio(){
		double ratio = 0.0;
		for (int i = 0; i < this._magics.length; i++) {

			if (_magics[i].IsOpen()) {
				if (_magics[i]._id == 8) {
					ratio += 0.05;
				}
				if (_magics[i]._id == 9) {
					ratio += 0.10;
				}
			}
		}
		return ratio;
	}
	
	/**
	 * Same ids as AddGoldBonusRatio, expressed in whole percent: two open id 9 options give 20,
	 * against 0.20 from the ratio form.
	 */
	private int AddGoldBonusRatiobyInt(){
		int ratio = 0; 
		for (int i = 0; i < this._magics.length; i++) {

			if (_magics[i].IsOpen()) {
				if (_magics[i]._id == 8) {
					ratio += 5;
				}
				if (_magics[i]._id == 9) {
					ratio += 10;
				}
			}
		}
		return ratio;
	}

	/**
	 * For example, level 5 at rank 1 with 2 options gives 5*3000*4 + 2*2*5000 = 80000; a discount
	 * number of 5 removes 10%, leaving 72000.
	 */
	public long GetPrice(MasterBonus mastery) {

		int rank = JobParamFactory.GetJobRank(this._joblv);
		int optionnum = GetHaveOption();

		int price = (this._joblv) * 3000 * (rank + 1) * (rank + 1) + optionnum
				* optionnum * 5000;
		return (int) (price * (1.0 - mastery._discount._number * 0.02));
	}
}
