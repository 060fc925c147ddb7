/*
 * Defines source rectangles inside the premiumpartspng drawable, which the constructor decodes and
 * passes to PartsBase; the getter computes one row of a list.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class PremiumParts extends PartsBase{
	public Rect TEXT_PREMIUM_TITLE = new Rect(0, 0,
			 						144 - 24, 24);
	public Rect PREMIUM_BACK =  new Rect(0, 24,
		 						144*2, 64);
	public Rect PREMIUM_BACK_DISABLE =  new Rect(0, 64,
			 						144*2, 104);
	
	public PremiumParts(Resources r){
		super(GameSystemInfo.DecordResource(r, R.drawable.premiumpartspng));
	}

	/**
	 * Rows are 16 pixels tall and start just below PREMIUM_BACK_DISABLE at y 104, so row 2 gives
	 * (0, 136, 288, 152).
	 */
	public Rect GetItemTitleRect(int rowNumber)
	{
		return new Rect(0, 104 +16*rowNumber,
				144*2, 120 +16*rowNumber);
	}
}
