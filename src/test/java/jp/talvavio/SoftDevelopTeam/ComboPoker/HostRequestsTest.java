/*
 * Each test plays the Activity through GameDriver and then checks what the host did with a mode's
 * request. It looks at the intent started for Rate, the product id passed to billing for the
 * premium item, and which bonus chests are enabled when the first listed sister app is installed.
 * The modes' request flags must read false afterwards.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import Data.AxesInstallInfo;
import Stubs.PlayBilling;
import Utility.ShopItemUtlity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;

/** The host acts on the modes' requests: Rate, premium purchase, sister-app chests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRequestsTest {
	@Test
	public void RateOpensTheStorePage(){
		GameDriver driver = GameDriver.Launch();
		driver.Tap(56, 348, 1);
		// The Robolectric shadow records started Activities; this returns the one the Rate tap
		// launched.
		Intent intent = shadowOf(driver.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=jp.talvavio.SoftDevelopTeam.ComboPoker", intent.getDataString());
		assertFalse(driver.Mode().IsShowRate());
		assertEquals(Gamemode.Title, driver.NowMode());
	}

	@Test
	public void PremiumItemStaysUnbought(){
		GameDriver driver = GameDriver.LaunchToMenu();
		String[] asked = new String[1];
		// Swapped in after launch; the subclass notes the product id and then defers to the stub,
		// so the stub's result decides the outcome.
		driver.activity._billing = new PlayBilling(){
			@Override
			public boolean Purchase(String productId){
				asked[0] = productId;
				return super.Purchase(productId);
			}
		};
		driver.Tap(280, 368, 10);
		driver.Tap(160, 264, 10);
		assertEquals(Gamemode.Menumode_Premium, driver.NowMode());
		driver.Tap(160, 92, 3);
		assertEquals(ShopItemUtlity.REMOVE_ADOPTION, asked[0]);
		assertFalse(driver.Mode().IsShowShop());
		assertFalse(driver.activity._sysInfo._isRemoveAd);
		assertFalse(driver.activity._sysInfo.IsPaied());
	}

	@Test
	public void SisterAppOpensItsChest(){
		PackageInfo info = new PackageInfo();
		info.packageName = AxesInstallInfo.CHECK_INSTALL_APK_LIST[0];
		// Registered before the launch so the package is present whenever the app looks for it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		GameDriver driver = GameDriver.LaunchToMenu();
		driver.Tap(280, 368, 10);
		driver.Tap(160, 152, 10);
		assertEquals(Gamemode.Menumode_Bonus, driver.NowMode());
		assertTrue(driver.Hold()._treasures[4]._isEnable);
		// Only the first listed app is installed, so chest 5 stays disabled.
		assertFalse(driver.Hold()._treasures[5]._isEnable);
		assertFalse(driver.Mode().IsShowStatial());
	}
}
