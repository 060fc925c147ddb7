package RalveTra;

/**
 * A value whose changes are queued: SetNext only queues, CheckAction applies.
 */
public class SwitchNumber {
	public int _nowNum;
	int _nextNum;
	boolean _isNext = false;

	public SwitchNumber(int num){
		_nowNum = num;
	}

	//次の値を予約する。後の予約が前の予約を置き換える
	public void SetNext(int num){
		_nextNum = num;
		_isNext = true;
	}

	//予約された値を反映する
	public void CheckAction(){
		if(_isNext){
			_nowNum = _nextNum;
			_isNext = false;
		}
	}
}
