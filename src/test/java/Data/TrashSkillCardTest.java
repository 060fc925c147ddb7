/*
 * Equips a single blue job with number 5, puts a red 5 and a blue 5 in the trash, and checks that
 * the trash search returns only the blue 5.
 */
package Data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TrashSkillCardTest {

    /** Skill 81 takes back the trash card of an equipped job: same colour and same number. */
    @Test
    public void skill81FindsOnlyTheCardOfTheJobsColourAndNumber() {
        SingleJobData job = new SingleJobData();
        job._jobid = 0;
        job._number = 5;
        JobStore jobs = new JobStore();
        jobs._jobData[0] = job;

        SingleDeckData deck = new SingleDeckData();
        // -1 marks an empty slot, so the blue job is the only job equipped.
        Arrays.fill(deck._jobDatas_red, -1);
        Arrays.fill(deck._jobDatas_blue, -1);
        Arrays.fill(deck._jobDatas_green, -1);
        Arrays.fill(deck._jobDatas_yellow, -1);
        deck._jobDatas_blue[0] = 0; // colour 1

        DeckData deckData = new DeckData();
        deckData._trash.add(SingleCardData.CreateCard(5));   // red 5
        deckData._trash.add(SingleCardData.CreateCard(105)); // blue 5

        List<SingleCardData> found = deckData.GetTrushSkillCard(2, deck, jobs);
        assertEquals(1, found.size());
        // Card ids are the colour times 100 plus the number, so 105 is blue 5.
        assertEquals(105, found.get(0)._truthNo);
    }
}
