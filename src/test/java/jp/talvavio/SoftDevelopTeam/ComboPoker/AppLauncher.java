package jp.talvavio.SoftDevelopTeam.ComboPoker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app in Robolectric, its host, past the logo, then performs the taps
 * given in -Dtaps="x,y,frames;x,y,frames;..." (game units; frames to wait after each tap), writing
 * target/logo.png, target/title.png and target/step-N.png after each step.
 *   mvn -B test -Dtest=AppLauncher -Dtaps="160,200,10"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
	@Test
	public void Run() throws Exception {
		GameDriver driver = GameDriver.Start();
		driver.Frames(5);
		driver.SavePng("logo");
		driver.Frames(15);
		driver.SavePng("title");
		String taps = System.getProperty("taps", "");
		int step = 1;
		for(String tap : taps.split(";")){
			if(tap.trim().isEmpty()){ continue; }
			String[] v = tap.trim().split(",");
			driver.Tap(Integer.parseInt(v[0].trim()), Integer.parseInt(v[1].trim()), Integer.parseInt(v[2].trim()));
			driver.SavePng("step-" + step++);
		}
	}
}
