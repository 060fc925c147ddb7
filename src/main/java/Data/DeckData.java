/*
 * Models the card piles of a battle: a ten-slot hand, a draw pile and a discard pile.
 * StandbyBattle builds a fresh 52-card draw pile and empty hand slots. Draws take random cards out
 * of a pile, and hand slots are emptied by moving their cards to either pile. Helpers pull
 * matching or random cards out of the discard pile for effects. SaveData and LoadData store each
 * hand slot, then each pile with its count, under keys starting with "dkcd".
 */
package Data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class DeckData {

    public String DECK_PREFIX = "dkcd";
    public String DECK_CARD = "dkc";
    public String DECK_CARD_CNT = "dkct";
    public String TRASH_CARD = "trc";
    public String TRASH_CARD_CNT = "trct";
    public String HANDS_CARD = "h";


    public SingleCardData[] _hands;//手札
    public List<SingleCardData> _deck;//山札
    public List<SingleCardData> _trash;//ごみ箱

    public DeckData(){
        // The slots start null until StandbyBattle or LoadData fills them with empty cards.
        // GetHandsCount and SaveData rely on that.
        _hands = new SingleCardData[10];
        _deck = new ArrayList<>();
        _trash = new ArrayList<>();
    }

    public void StandbyBattle(){
        int ichk;
        for(ichk = 0; ichk < _hands.length; ichk++){
            _hands[ichk] = new SingleCardData();
        }
        _deck = new ArrayList<>();
        // Four sets of 13 cards, one set per index, give 52 cards.
        for(ichk = 0; ichk < 4; ichk++){
            AddSingleSet(ichk);
        }
        _trash = new ArrayList<>();
    }

    private void AddSingleSet(int index){

        // Card numbers are index*100 + 1 to 13; index 2 yields 201 to 213.
        _deck.add(SingleCardData.CreateCard(index*100+1));
        _deck.add(SingleCardData.CreateCard(index*100+2));
        _deck.add(SingleCardData.CreateCard(index*100+3));
        _deck.add(SingleCardData.CreateCard(index*100+4));
        _deck.add(SingleCardData.CreateCard(index*100+5));
        _deck.add(SingleCardData.CreateCard(index*100+6));
        _deck.add(SingleCardData.CreateCard(index*100+7));
        _deck.add(SingleCardData.CreateCard(index*100+8));
        _deck.add(SingleCardData.CreateCard(index*100+9));
        _deck.add(SingleCardData.CreateCard(index*100+10));
        _deck.add(SingleCardData.CreateCard(index * 100 + 11));
        _deck.add(SingleCardData.CreateCard(index * 100 + 12));
        _deck.add(SingleCardData.CreateCard(index * 100 + 13));

    }

    public void SetHands(int index , SingleCardData carddata){
        _hands[index] = carddata;
    }

    private boolean IsEmptyDeck(){
        return(_deck.size()<=0);
    }

    private boolean IsEmptyTrash(){
        return(_trash.size()<=0);
    }


    /**
     * Takes a random card out of the draw pile. An empty pile returns a new empty card instead of
     * null.
     */
    public SingleCardData GetACard(){
        SingleCardData data;
        if(IsEmptyDeck() == true){
            data = (new SingleCardData());
        }
        else{
            // The index comes from a random value times 1000, modulo the pile size. With 52 cards,
            // a random value of 0.5 gives 500 % 52 = 32.
            int rnd = (int)(Math.random()*1000)%_deck.size();
            data = _deck.get(rnd);
            _deck.remove(rnd);
        }
        return data;
    }

    public SingleCardData GetACardFromTrash(){
        SingleCardData data;
        if(IsEmptyTrash() == true){
            data = (new SingleCardData());
        }
        else{
            int rnd = (int)(Math.random()*1000)%_trash.size();
            data = _trash.get(rnd);
            _trash.remove(rnd);
        }
        return data;
    }


    public void HandToTrash(int index){
        // There is no empty check, so moving an empty slot puts an empty card into the pile. The
        // discard-pile helpers below skip such cards.
        SingleCardData card = _hands[index];
        _trash.add(card);
        _hands[index] = new SingleCardData();
    }

    public void HandToDeck(int index){
        SingleCardData card = _hands[index];
        _deck.add(card);
        _hands[index] = new SingleCardData();
    }

    public void AddDeck(SingleCardData data){
        // Empty cards are dropped rather than added.
        if(data.IsEmpty()){
        }else{
            _deck.add(data);
        }
    }

    public int GetDeckSize(){
        return _deck.size();
    }

    public int GetTrushSize(){
        return _trash.size();
    }

    /**
     * Counts non-empty slots out of the ten.
     */
    public int GetHandsCount(){
        int cnt = 0;
        for(int ichk = 0; ichk < _hands.length; ichk++){
            if(_hands[ichk].IsEmpty()){

            }
            else{
                cnt++;
            }
        }
        return cnt;
    }

    public List<SingleCardData> GetSameNumberForTrush(SingleCardData card){
        List<SingleCardData> rtn = new ArrayList<>();
        int num = card.GetDisplayNumber();
        SingleCardData checkCard;

        // Matches are collected first and removed in a second pass, so the scan does not shift
        // indices while it walks the pile.
        for(int ichk =0; ichk < _trash.size(); ichk++){
            checkCard = _trash.get(ichk);
            if(checkCard.IsEmpty()){continue;}
            if(checkCard.GetDisplayNumber() == num){
                rtn.add(checkCard);
            }
        }

        for(int ichk = 0; ichk < rtn.size(); ichk++){
            _trash.remove(rtn.get(ichk));
        }
        return rtn;
    }

    /**
     * Works like GetSameNumberForTrush, but matches the displayed color instead of the number.
     */
    public List<SingleCardData> GetSameColorForTrush(SingleCardData card){
        List<SingleCardData> rtn = new ArrayList<>();
        int col = card.GetDisplayColor();
        SingleCardData checkCard;

        for(int ichk = 0; ichk < _trash.size(); ichk++){
            checkCard = _trash.get(ichk);
            if(checkCard.IsEmpty()){continue;}
            if(checkCard.GetDisplayColor() == col){
                rtn.add(checkCard);
            }
        }

        for(int ichk = 0; ichk < rtn.size(); ichk++){
            _trash.remove(rtn.get(ichk));
        }
        return rtn;
    }



    public List<SingleCardData> GetTrushRandomizeNum(int cnt){
        List<SingleCardData> rtn = new ArrayList<>();
        int num = _trash.size();
        SingleCardData cardData;

        // With fewer than cnt cards in the pile, all of them are returned in order and the pile is
        // left as it is. Otherwise cnt random cards are taken out of it.
        if(num < cnt){
            for(int ichk = 0; ichk < num; ichk++){
                rtn.add(_trash.get(ichk));
            }
        }else{
            for(int ichk = 0; ichk < cnt; ichk++){
                // The pile shrinks each pass, so the modulo always uses the current size.
                int randomize = (int)(Math.random()*100)%_trash.size();
                cardData = _trash.get(randomize);
                rtn.add(cardData);
                _trash.remove(cardData);
            }
        }
        return rtn;
    }

    public List<SingleCardData> GetTrushSkillCard(int num,SingleDeckData deck,JobStore jobs){
        int ichk,jchk;
        SingleJobData chkDat;
        List<Integer> skillCardNos = new ArrayList<>();
        // Skill card numbers are built as job number + color*100 across four colors, matching the
        // numbering in AddSingleSet. Job slots of -1 and empty jobs are skipped.
        for(ichk = 0; ichk < 4; ichk++){
            int[] jobindexes = deck.GetDeckForColor(ichk);
            for(jchk =0; jchk < jobindexes.length;jchk++) {
                if(jobindexes[jchk] == -1){continue;}
                chkDat = jobs.GetJobData(jobindexes[jchk]);
                if(chkDat.IsEmpty()){continue;}
                skillCardNos.add(chkDat._number + (ichk*100) );
            }
        }

        List<SingleCardData> trashskillcard = new ArrayList<>();
        for(ichk =0; ichk < _trash.size(); ichk++){
            SingleCardData card = _trash.get(ichk);
            if(card.IsEmpty()){continue;}
            boolean isfound = false;

            // Matches on the card's _truthNo; isfound keeps one card from being added twice.
            for(int jnum = 0; jnum < skillCardNos.size(); jnum++){
                if(isfound==false) {
                    int numcheck = skillCardNos.get(jnum) ;
                    if(numcheck == card._truthNo){
                        trashskillcard.add(card);
                        isfound = true;
                    }
                }
            }
        }

        int foundsize = trashskillcard.size();
        // Random matches are dropped until num remain. Matched cards are not removed from the
        // discard pile here.
        if(foundsize > num){
            while(num < trashskillcard.size()){
                int index = (int)(Math.random()*100)%trashskillcard.size();
                trashskillcard.remove(index);
            }
        }
        return trashskillcard;
    }


    /**
     * Hand keys use the "dkcdh" prefix, and the pile counts go under "dkcddkct" and "dkcdtrct", so
     * LoadData knows how many entries to read.
     */
    public void SaveData(SharedPreferences.Editor pref ){
        int ichk;
        String prefix = DECK_PREFIX;
        for(ichk = 0; ichk < _hands.length; ichk++){
            _hands[ichk].SaveData(pref , prefix + HANDS_CARD , ichk);
        }

        int decksize = _deck.size();
        pref.putInt(prefix + DECK_CARD_CNT , decksize);
        for(ichk = 0; ichk < decksize; ichk++){
            _deck.get(ichk).SaveData(pref , prefix + DECK_CARD , ichk);
        }

        int trashsize = _trash.size();
        pref.putInt(prefix + TRASH_CARD_CNT , trashsize);
        for(ichk = 0; ichk < trashsize; ichk++){
            _trash.get(ichk).SaveData(pref , prefix + TRASH_CARD , ichk);
        }

    }

    public void LoadData(SharedPreferences pref){
        int ichk;
        String prefix = DECK_PREFIX;
        for(ichk = 0; ichk < _hands.length; ichk++){
            _hands[ichk] = new SingleCardData();
            _hands[ichk].LoadData(pref , prefix + HANDS_CARD , ichk);
        }
        // A missing count gives 0 and an empty pile; both piles are replaced, not appended to.
        int decksize = pref.getInt(prefix + DECK_CARD_CNT,0);
        _deck = new ArrayList<>();
        for(ichk = 0; ichk <decksize; ichk++){
            SingleCardData adddata = new SingleCardData();
            adddata.LoadData(pref,prefix + DECK_CARD,ichk);
            _deck.add(adddata);
        }

        int trashsize = pref.getInt(prefix + TRASH_CARD_CNT,0);
        _trash = new ArrayList<>();
        for(ichk = 0; ichk < trashsize; ichk++){
            SingleCardData adddata = new SingleCardData();
            adddata.LoadData(pref,prefix + TRASH_CARD,ichk);
            _trash.add(adddata);
        }
    }

}
