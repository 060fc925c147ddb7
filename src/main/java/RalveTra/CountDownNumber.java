/*
 * A counter that is set to a start value and counted down one step at a time, stopping at zero.
 */
package RalveTra;

public class CountDownNumber {
	public int _start;
	public int _number;

	public CountDownNumber(){
		this(0);
	}

	public CountDownNumber(int num){
		Set(num);
	}

	public void Set(int num){
		// _start keeps the value that was set; counting down changes only _number.
		_start = num;
		_number = num;
	}

	//１減らす。０で止まる
	public void Countdown(){
		if(0 < _number){
			_number--;
		}
	}

	public boolean IsEnable(){
		return 0 < _number;
	}
}
