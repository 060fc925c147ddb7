/*
 * Picks the display text set from the device's default language each time it is called.
 */
package RenmeRix;

import java.util.Locale;

public class DisplayTextFactory {
	//日本語環境なら日本語、それ以外は英語
	public static DisplayTextBase CreateDisplayText(){
		// Only language codes are compared, so every Japanese region gets DisplayTextBase.
		if(Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage())){
			return new DisplayTextBase();
		}
		return new DisplayTextEng();
	}
}
