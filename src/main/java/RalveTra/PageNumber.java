package RalveTra;

/**
 * Page index from min to max (both inclusive). Next and Prev queue one turn; UpdatePage applies it,
 * wrapping round at either end.
 */
public class PageNumber {
	public int _now;
	public int _max;
	int _min;
	int _move = 0;

	public PageNumber(int now, int max, int min){
		_now = now;
		_max = max;
		_min = min;
	}

	public void Next(){
		_move = 1;
	}

	public void Prev(){
		_move = -1;
	}

	public void UpdatePage(){
		_now += _move;
		_move = 0;
		if(_max < _now){
			_now = _min;
		}else if(_now < _min){
			_now = _max;
		}
	}
}
