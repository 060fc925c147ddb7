/*
 * Holds one saved deck as four colour decks (red, blue, green, yellow, numbered 0 to 3 in that
 * order), each a fixed array of job ids where -1 marks an empty slot. LoadData fills the arrays
 * from SharedPreferences and SaveData writes them back under the same keys, so a deck is loaded,
 * changed through EquipCard and EmptyCard, then saved. The stat methods turn stored ids into job
 * records through a JobStore, skip empty slots and records whose IsEmpty is true, and add up life,
 * attack, speed, luck, gold bonus or skill results, scaled by MasterBonus values. Two
 * level-threshold helpers, GetMaxJobs and GetUnlockCount, map player level to a job count and
 * back.
 */
package Data;

import Factory.JobParamFactory;

import android.content.SharedPreferences;

public class SingleDeckData {
    /**
     * Saved keys are this prefix, the deck index, one colour letter below and the slot number,
     * e.g. deck 2, blue slot 3 gives "sch2b3"; because a letter sits between the two numbers,
     * distinct index and slot pairs never share a key. Changing any of these strings leaves data
     * saved under the old keys unread.
     */
    public String CHARACTOR_PREFIX = "sch";
    public String CHAR_ID_RED = "r";
    public String CHAR_ID_BLUE = "b";
    public String CHAR_ID_GREEN = "g";
    public String CHAR_ID_YELLOW = "y";
    /**
     * Each colour array is sized from this value when the object is built, so it must stay
     * declared above them; it also sets how many keys per colour SaveData writes and LoadData
     * reads. The arrays keep this many slots whatever GetMaxJobs returns.
     */
    public int MAX_JOB_COUNT = 5;

    /**
     * Each entry is a job id handed to JobStore.GetJobData, or -1 for an empty slot. Before
     * LoadData runs every slot holds 0, not -1, because new int arrays are zero-filled.
     */
    public int _jobDatas_red[] = new int[MAX_JOB_COUNT]; //잡Id 값을 저장
    public int _jobDatas_blue[] = new int[MAX_JOB_COUNT];
    public int _jobDatas_green[] = new int[MAX_JOB_COUNT];
    public int _jobDatas_yellow[] = new int[MAX_JOB_COUNT];

    /**
     * Steps the job count up at levels 5, 10, 25 and 50: below 5 gives 1, 5 to 9 gives 2, 10 to 24
     * gives 3, 25 to 49 gives 4, and 50 or more gives 5, equal to MAX_JOB_COUNT. For example level
     * 12 fails the 25 test, passes the 10 test and returns 3. These thresholds match
     * GetUnlockCount, so both must change together.
     */
    public int GetMaxJobs(int playerlevel){
        if( 50 > playerlevel)
        {
            if (25 <= playerlevel)
                return 4;
            else if (10 <= playerlevel)
                return 3;
            else if (5 <= playerlevel)
                return 2;
            else
                return 1;
        }
        else
            return 5;
    }

    /**
     * Inverse of GetMaxJobs: for a job count of 1 to 4 it returns the level at which GetMaxJobs
     * first yields one more, e.g. 2 returns 10 and GetMaxJobs(10) is 3. Any other count, including
     * 0, 5 or a negative value, returns 0.
     */
    public static int GetUnlockCount(int JobCnt){
        if( JobCnt == 4)
            return 50;
        else if( JobCnt == 3)
            return 25;
        else if(JobCnt == 2)
            return 10;
        else if(JobCnt == 1)
            return 5;
        else
            return 0;
    }

    /**
     * Leaves every slot at 0; the layout with default jobs in slot 0 and -1 elsewhere comes only
     * from LoadData.
     */
    public SingleDeckData() {

    }

    /**
     * Only stages one putInt per slot of each colour on the given editor; nothing is stored until
     * the caller commits or applies it. Keys follow the layout LoadData reads, so both methods
     * must keep the same prefix, colour letters and slot numbering.
     */
    public void SaveData(SharedPreferences.Editor pref, int index) {       //인덱스에 해당하는 덱을 저장
        String jobPref = CHARACTOR_PREFIX + String.valueOf(index);

        // Empty slots are written as -1 too, so a later LoadData sees -1 for them rather than its
        // fallback default.
        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            pref.putInt(jobPref + CHAR_ID_RED + String.valueOf(ichk), _jobDatas_red[ichk]);
        }
        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            pref.putInt(jobPref + CHAR_ID_BLUE + String.valueOf(ichk), _jobDatas_blue[ichk]);
        }
        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            pref.putInt(jobPref + CHAR_ID_GREEN + String.valueOf(ichk), _jobDatas_green[ichk]);
        }
        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            pref.putInt(jobPref + CHAR_ID_YELLOW + String.valueOf(ichk), _jobDatas_yellow[ichk]);
        }
    }

    /**
     * Reads each slot from the keys SaveData writes and overwrites the arrays in place. A key
     * never saved falls back to a default, so a deck index with no saved data loads as red slot 0
     * holding job 0, blue 1, green 2, yellow 3, and every other slot -1.
     */
    public void LoadData(SharedPreferences pref, int index) {
        String jobPref = CHARACTOR_PREFIX + String.valueOf(index);
        int basezero = 0;
        int basefirst = 1;
        int basesecond = 2;
        int basethird = 3;

        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            // The non-empty default applies only to slot 0 of each colour; later slots fall back
            // to -1 so a missing key shows as empty.
            _jobDatas_red[ichk] = pref.getInt(jobPref + CHAR_ID_RED + String.valueOf(ichk), ichk == 0 ? basezero : -1);
        }
        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            _jobDatas_blue[ichk] = pref.getInt(jobPref + CHAR_ID_BLUE + String.valueOf(ichk), ichk == 0 ? basefirst : -1);
        }
        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            _jobDatas_green[ichk] = pref.getInt(jobPref + CHAR_ID_GREEN + String.valueOf(ichk), ichk == 0 ? basesecond : -1);
        }
        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            _jobDatas_yellow[ichk] = pref.getInt(jobPref + CHAR_ID_YELLOW + String.valueOf(ichk), ichk == 0 ? basethird : -1);
        }
    }

    /**
     * Marks a slot empty by writing -1; a colour outside 0 to 3 changes nothing, and a pos outside
     * 0 to MAX_JOB_COUNT - 1 throws ArrayIndexOutOfBoundsException. The id that was there is not
     * kept anywhere by this class.
     */
    public void EmptyCard(int pos, int color) {
        switch (color) {
            case 0:
                _jobDatas_red[pos] = -1;
                break;
            case 1:
                _jobDatas_blue[pos] = -1;
                break;
            case 2:
                _jobDatas_green[pos] = -1;
                break;
            case 3:
                _jobDatas_yellow[pos] = -1;
                break;
        }
    }

    /**
     * Puts job id index into slot pos of the colour deck. It first finds where the job already
     * sits through IsEquip and IsEquipSingle, then either places it directly or swaps it with the
     * target slot's current job, so moving a job does not leave it in two slots. Example: red is
     * [7, -1, ...] and blue is [3, ...]; EquipCard(7, 0, 1) finds red slot 0, writes 7 into blue
     * slot 0 and moves 3 into red slot 0.
     */
    public void EquipCard(int index, int pos, int color)  //색상 값(0~3)을 받음
    {
        //모험단에서 장착하다 : index, 넣을 아이템위치 : pos, 장착된 아이템 위치 : eqpos
        int eqcolor = IsEquip(index);
        int eqpos = -1;

        // eqcolor and eqpos come from the same kind of scan, so eqpos is -1 exactly when eqcolor
        // is -1; the two branches below therefore cover every case.
        if (-1 != eqcolor) {
            switch (eqcolor) {
                case 0:
                    eqpos = IsEquipSingle(_jobDatas_red, index);
                    break;
                case 1:
                    eqpos = IsEquipSingle(_jobDatas_blue, index);
                    break;
                case 2:
                    eqpos = IsEquipSingle(_jobDatas_green, index);
                    break;
                case 3:
                    eqpos = IsEquipSingle(_jobDatas_yellow, index);
                    break;
            }
        }

        //장착이 안되어 있음
        if (eqcolor == -1 && eqpos == -1) {
            // Job not in any deck: it overwrites the target slot, so whatever id was there leaves
            // the deck without being stored elsewhere. A colour outside 0 to 3 leaves the deck
            // unchanged.
            switch (color) {
                case 0:
                    _jobDatas_red[pos] = index;
                    break;
                case 1:
                    _jobDatas_blue[pos] = index;
                    break;
                case 2:
                    _jobDatas_green[pos] = index;
                    break;
                case 3:
                    _jobDatas_yellow[pos] = index;
                    break;
            }
        }
        //장착된걸 바꾸는상황
        else if (eqcolor != -1 && eqpos != -1) {
            // Job already in a deck: swapindex keeps the target slot's previous id, possibly -1,
            // so it can go into the job's old slot. An empty target makes this a plain move that
            // empties the old slot; if the target is the job's own slot the two writes put back
            // the same value.
            int swapindex = -1;
            switch (color) {
                case 0:
                    swapindex = _jobDatas_red[pos];
                    _jobDatas_red[pos] = index;
                    break;
                case 1:
                    swapindex = _jobDatas_blue[pos];
                    _jobDatas_blue[pos] = index;
                    break;
                case 2:
                    swapindex = _jobDatas_green[pos];
                    _jobDatas_green[pos] = index;
                    break;
                case 3:
                    swapindex = _jobDatas_yellow[pos];
                    _jobDatas_yellow[pos] = index;
                    break;
            }
            // Writes the displaced id into the slot the job came from; this must run after the
            // first switch so swapindex already holds the old value.
            switch (eqcolor) {
                case 0:
                    _jobDatas_red[eqpos] = swapindex;
                    break;
                case 1:
                    _jobDatas_blue[eqpos] = swapindex;
                    break;
                case 2:
                    _jobDatas_green[eqpos] = swapindex;
                    break;
                case 3:
                    _jobDatas_yellow[eqpos] = swapindex;
                    break;
            }
        }
    }

    /**
     * Returns the colour number of the first deck containing the job id, checking red, blue,
     * green, yellow in that order, or -1 when none does. Only the colour comes back, which is why
     * EquipCard repeats IsEquipSingle to get the slot. An id of -1 matches the first empty slot
     * found.
     */
    public int IsEquip(int index) {           //장착되지 않으면 -1 장착되면 장착된 순수 2처럼..
        int color = -1;

        if (-1 < IsEquipSingle(_jobDatas_red, index)) {
            color = 0;
        } else if (-1 < IsEquipSingle(_jobDatas_blue, index)) {
            color = 1;
        } else if (-1 < IsEquipSingle(_jobDatas_green, index)) {
            color = 2;
        } else if (-1 < IsEquipSingle(_jobDatas_yellow, index)) {
            color = 3;
        }

        return color;
    }

    /**
     * Linear scan returning the first slot whose value equals tag, or -1 if none; an id stored
     * twice reports only its lower slot.
     */
    private int IsEquipSingle(int[] datas, int tag) //덱 종류별 장착 여부 ret pos
    {
        int ichk;

        for (ichk = 0; ichk < datas.length; ++ichk) {
            if (datas[ichk] == tag) {
                return ichk;
            }
        }

        ichk = -1;
        return ichk;
    }

    /**
     * Returns the deck's own array, not a copy, so writes through the result change this deck and
     * are saved by the next SaveData. Any colour outside 0 to 3 falls to the default and gets the
     * blue deck.
     */
    public int[] GetDeckForColor(int color) {
        int[] deck;

        switch (color) {
            case 0:
                deck = _jobDatas_red;
                break;
            case 1:
                deck = _jobDatas_blue;
                break;
            case 2:
                deck = _jobDatas_green;
                break;
            case 3:
                deck = _jobDatas_yellow;
                break;
            default:
                deck = _jobDatas_blue;
        }
        return deck;
    }

    /**
     * Sums GetLIFE over every occupied slot of all four colours, then scales the total once by
     * player level and the mastery life bonus. Each stored id is passed straight to GetJobData and
     * IsEmpty is called on the result, so every stored id must resolve to a record.
     */
    public int GetTotalLife(MasterBonus mastery, JobStore job, long playerLevel) {
        //각 종족별 잡 클래스의 데이터 누적
        int totallife = 0;

        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            // -1 slots are skipped before the lookup, so GetJobData is never asked for id -1.
            if (_jobDatas_red[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                if (!data.IsEmpty()) {
                    totallife += data.GetLIFE();
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            if (_jobDatas_blue[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                if (!data.IsEmpty()) {
                    totallife += data.GetLIFE();
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            if (_jobDatas_green[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                if (!data.IsEmpty()) {
                    totallife += data.GetLIFE();
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            if (_jobDatas_yellow[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                if (!data.IsEmpty()) {
                    totallife += data.GetLIFE();
                }
            }
        }

        // Each player level adds 1% and each point of _lifeplus._number adds 5%; the compound
        // assignment converts the product back to int by truncation. Example: base 100, level 20,
        // _lifeplus 2 gives 100 * 1.3 = 130.
        totallife *= 1.0 + (double) playerLevel * 0.01 + mastery._lifeplus._number * 0.05;

        return totallife;
    }

    /**
     * Unlike life, attack sums only the one colour deck chosen by color, then scales by the
     * mastery attack bonus. A colour outside 0 to 3 matches no case and returns 0.
     */
    public int GetTotalAtk(MasterBonus mastery, JobStore job, int color) {
        int totalatk = 0;

        switch (color) {
            case 0:
                for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
                    if (_jobDatas_red[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                        if (!data.IsEmpty())
                            totalatk += data.GetATK();
                    }
                }

                break;
            case 1:
                for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
                    if (_jobDatas_blue[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                        if (!data.IsEmpty())
                            totalatk += data.GetATK();
                    }
                }

                break;
            case 2:
                for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
                    if (_jobDatas_green[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                        if (!data.IsEmpty()) {
                            totalatk += data.GetATK();
                        }
                    }
                }

                break;
            case 3:
                for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
                    if (_jobDatas_yellow[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                        if (!data.IsEmpty()) {
                            totalatk += data.GetATK();
                        }
                    }
                }

                break;

        }
        // Each point of _atkplus._number adds 5% and the result is truncated to int: base 37 with
        // _atkplus 3 gives 37 * 1.15 = 42.55, returned as 42.
        totalatk *= 1.0 + mastery._atkplus._number * 0.05;

        return totalatk;
    }

    /**
     * Same shape as GetTotalAtk but summing GetSPD for one colour; a colour outside 0 to 3 returns
     * 0.
     */
    public int GetTotalSpd(MasterBonus mastery, JobStore job, int color) {
        int totalspd = 0;

        switch (color) {
            case 0:
                for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
                    if (_jobDatas_red[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                        if (!data.IsEmpty()) {
                            totalspd += data.GetSPD();
                        }
                    }
                }

                break;
            case 1:
                for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
                    if (_jobDatas_blue[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                        if (!data.IsEmpty()) {
                            totalspd += data.GetSPD();
                        }
                    }
                }

                break;
            case 2:
                for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
                    if (_jobDatas_green[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                        if (!data.IsEmpty()) {
                            totalspd += data.GetSPD();
                        }
                    }
                }

                break;
            case 3:
                for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
                    if (_jobDatas_yellow[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                        if (!data.IsEmpty()) {
                            totalspd += data.GetSPD();
                        }
                    }
                }

                break;
        }
        // _spdplus._number adds 5% per point and the product is truncated like attack, so a total
        // can lose just under one point.
        totalspd *= 1.0 + mastery._spdplus._number * 0.05;

        return totalspd;
    }

    /**
     * Adds luck across all four colours rather than one: the mastery base, each job's GetLuk, and
     * a flat 5 for each job whose skill is 44. No percentage scaling follows, so the result is a
     * plain integer sum.
     */
    public int GetTotalLuk(MasterBonus mastery, JobStore job) {
        // The cast binds to _number, not to the product, so any fractional part is dropped before
        // multiplying by 5.
        int totalluk = (int) mastery._Lukplus._number * 5;

        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            if (_jobDatas_red[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                if (!data.IsEmpty()) {
                    totalluk += data.GetLuk();

                    // The skill is looked up by both job id and job level, so this check follows
                    // the job's current level.
                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 44)//행운 스킬
                        totalluk += 5;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            if (_jobDatas_blue[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                if (!data.IsEmpty()) {
                    totalluk += data.GetLuk();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 44)//행운 스킬
                        totalluk += 5;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            if (_jobDatas_green[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                if (!data.IsEmpty()) {
                    totalluk += data.GetLuk();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 44)//행운 스킬
                        totalluk += 5;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            if (_jobDatas_yellow[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                if (!data.IsEmpty()) {
                    totalluk += data.GetLuk();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 44)//행운 스킬
                        totalluk += 5;
                }
            }
        }
        return totalluk;
    }

    /**
     * Integer counterpart of GetBonusGold: its mastery term (10 per point) and its skill 38 term
     * (10 per job) are 100 times those there, while each job adds GetGoldBonusbyInt instead of
     * GetGoldBonus. All four colours are summed with no further scaling.
     */
    public int GetBonusGoldByRatio(MasterBonus mastery, JobStore job) {
        // Same cast-then-multiply order as GetTotalLuk; for example _Incomeplus 3 starts the total
        // at 30.
        int totalbonus = (int) mastery._Incomeplus._number * 10;

        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            if (_jobDatas_red[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonusbyInt();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 10;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            if (_jobDatas_blue[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonusbyInt();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 10;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            if (_jobDatas_green[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonusbyInt();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 10;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            if (_jobDatas_yellow[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonusbyInt();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 10;
                }
            }
        }
        return totalbonus;
    }

    /**
     * Sums the gold bonus as a double over all four colours: 0.1 per point of _Incomeplus, each
     * job's GetGoldBonus, and 0.1 for each job whose skill at its level is 38. Example:
     * _Incomeplus 2 and one job with GetGoldBonus 0.05 and skill 38 gives 0.2 + 0.05 + 0.1 = 0.35,
     * within double rounding.
     */
    public double GetBonusGold(MasterBonus mastery, JobStore job) {
        // No cast here, so a fractional _number counts in full, unlike the integer version.
        double totalbonus = mastery._Incomeplus._number * 0.1;

        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            if (_jobDatas_red[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonus();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 0.1;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            if (_jobDatas_blue[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonus();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 0.1;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            if (_jobDatas_green[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonus();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 0.1;
                }
            }
        }
        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            if (_jobDatas_yellow[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                if (!data.IsEmpty()) {
                    totalbonus += data.GetGoldBonus();

                    if (JobParamFactory.GetSkill(data._jobid, data._joblv) == 38)
                        totalbonus += 0.1;
                }
            }
        }
        return totalbonus;
    }

    // 해당 색상 덱에서 skillID 스킬을 가진 잡의 수
    public int CheckHaveSkill(int skillID, MasterBonus mastery, JobStore job, int color) {
        // The skill is looked up at each job's current level; -1 slots and records whose IsEmpty
        // is true are skipped. A colour outside 0 to 3 matches no case and returns 0.
        int cnt = 0;

        switch (color) {
            case 0:
                for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
                    if (_jobDatas_red[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == skillID)
                                cnt += 1;
                        }
                    }
                }
                break;
            case 1:
                for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
                    if (_jobDatas_blue[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == skillID)
                                cnt += 1;
                        }
                    }
                }
                break;
            case 2:
                for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
                    if (_jobDatas_green[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == skillID)
                                cnt += 1;
                        }
                    }
                }
                break;
            case 3:
                for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
                    if (_jobDatas_yellow[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == skillID)
                                cnt += 1;
                        }
                    }
                }
                break;
        }

        return cnt;
    }

    /**
     * Despite the name cnt, the result is a sum: for each job in the chosen colour whose skill at
     * its level is PASSIVE_SKILL_ID, that job's GetSkillValue is added. Two such jobs with values
     * 3 and 4 give 7; a colour outside 0 to 3 returns 0.
     */
    public int CheckDamageReducePassive(MasterBonus mastery, JobStore job, int color) {
        // The skill id is fixed here rather than passed in as CheckHaveSkill does.
        int PASSIVE_SKILL_ID = 56;
        int cnt = 0;

        switch (color) {
            case 0:
                for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
                    if (_jobDatas_red[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == PASSIVE_SKILL_ID)
                                cnt += JobParamFactory.GetSkillValue(PASSIVE_SKILL_ID, data);
                        }
                    }
                }
                break;
            case 1:
                for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
                    if (_jobDatas_blue[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == PASSIVE_SKILL_ID)
                                cnt += JobParamFactory.GetSkillValue(PASSIVE_SKILL_ID, data);
                        }
                    }
                }
                break;
            case 2:
                for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
                    if (_jobDatas_green[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == PASSIVE_SKILL_ID)
                                cnt += JobParamFactory.GetSkillValue(PASSIVE_SKILL_ID, data);
                        }
                    }
                }
                break;
            case 3:
                for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
                    if (_jobDatas_yellow[ichk] != -1) {
                        SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                        if (!data.IsEmpty()) {
                            if (JobParamFactory.GetSkill(data._jobid, data._joblv) == PASSIVE_SKILL_ID)
                                cnt += JobParamFactory.GetSkillValue(PASSIVE_SKILL_ID, data);
                        }
                    }
                }
                break;
        }
        return cnt;
    }

    /**
     * Checks red, blue, green, yellow in order and returns after the first colour found with no
     * slot holding a non-empty job, so later colours are not looked up. Example: red holds a job
     * and blue is all -1, so it returns true after the blue loop without reading green or yellow.
     */
    public boolean CheckEmptyDeck(JobStore job) {
        boolean result = true; //모든 색상 덱에 잡이 있으면 false
        boolean isempty = true;

        for (int ichk = 0; ichk < _jobDatas_red.length; ++ichk) {
            if (_jobDatas_red[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_red[ichk]);

                if (!data.IsEmpty()) {
                    isempty = false;
                }
            }
        }

        if (isempty)
            return result;

        // isempty must be reset before each colour's loop; otherwise a job found in an earlier
        // colour would hide an empty later one.
        isempty = true;

        for (int ichk = 0; ichk < _jobDatas_blue.length; ++ichk) {
            if (_jobDatas_blue[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_blue[ichk]);

                if (!data.IsEmpty()) {
                    isempty = false;
                }
            }
        }

        if (isempty)
            return result;

        isempty = true;

        for (int ichk = 0; ichk < _jobDatas_green.length; ++ichk) {
            if (_jobDatas_green[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_green[ichk]);

                if (!data.IsEmpty()) {
                    isempty = false;
                }
            }
        }

        if (isempty)
            return result;

        isempty = true;

        for (int ichk = 0; ichk < _jobDatas_yellow.length; ++ichk) {
            if (_jobDatas_yellow[ichk] != -1) {
                SingleJobData data = job.GetJobData(_jobDatas_yellow[ichk]);

                if (!data.IsEmpty()) {
                    if (!data.IsEmpty())
                        isempty = false;
                }
            }
        }

        if (isempty)
            return result;

        // Reached only after all four loops each found at least one job.
        result = false;
        return result;
    }
}
