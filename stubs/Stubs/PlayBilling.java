package Stubs;

/**
 * Stand-in for Google Play billing (the premium items), which can't be had here.
 * It answers unpaid, always: no purchase completes and nothing is owned.
 */
public class PlayBilling {

	//購入要求。完了しない
	public boolean Purchase(String productId){
		return false;
	}

	//購入済みかどうか。常に未購入
	public boolean IsOwned(String productId){
		return false;
	}
}
