package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Jobs that raise no user event, so the adapters that earlier tests in this JVM left behind don't
 * change their answers.
 */
public class GameCallsTest extends JobTestBase {
	private static final String ROLE = "\"RoleId\":\"r1\",\"RoleName\":\"Hero\",\"RoleLevel\":\"3\",\"ZoneId\":\"z1\","
			+ "\"ZoneName\":\"Zone 1\",\"RoleBalance\":\"0\",\"VipLevel\":\"0\",\"PartyName\":\"P\",\"RoleCreateTime\":\"1\"";

	@Test
	public void IsLoginedAnswersTheAdaptersState() throws Exception {
		// No Login happens here, and the answer carries IsLogined -1 under code 0.
		market.IsLogined();
		assertEquals("{\"code\":0,\"param\":{\"IsLogined\":-1}}", Callbacks("IsLogined").get(0).toString());
	}

	@Test
	public void ChannelNameIsQuick() {
		// The argument is ignored here; the answer arrives as the callback line
		// "GetUserChannelName quick_android".
		market.GetUserChannelName(null);
		assertEquals(Arrays.asList("GetUserChannelName quick_android"), Lines("ExportJavaFunction"));
	}

	@Test
	public void ExitShowsTheDialogWhoseButtonsCloseItOrEndTheProcess() {
		market.ExitGame();
		// The dialog is posted to the main thread, so the looper must be idled before the latest
		// dialog can be read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The neutral button only dismisses the dialog; the process is left running.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		market.ExitGame();
		// The positive button ends the process, which ShadowProcess records as killed for this
		// pid.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void PayHandsTheOrderToBillingUnpaid() throws Exception {
		market.Pay("{\"Amount\":\"6.00\",\"ProductCount\":1,\"ExtData\":\"x\",\"ProductName\":\"Gem\",\"OrderId\":\"o1\","
				+ "\"GoldCount\":60,\"ChannelProductId\":\"p1\"," + ROLE + "}");
		assertEquals(Arrays.asList("pay order o1 goods Gem count 1 amount 6.0 goodsId p1 role r1 Hero level 3 zone z1 not paid"),
				Lines("DataSdk").stream().filter(l -> l.startsWith("pay ")).collect(Collectors.toList()));
		assertTrue(Callbacks("Pay").isEmpty());
	}

	@Test
	public void RoleReportFlagsFollowTheType() {
		// Four reports give three lines: Login gives false/false, CreateRole gives true/false,
		// LvUp gives false/true, and OnChargeRequest gives no line.
		for (String type : new String[] {"Login", "CreateRole", "LvUp", "OnChargeRequest"}) {
			market.SubmitUserData("{\"Type\":\"" + type + "\"," + ROLE + "}");
		}
		String role = "setGameRoleInfo role r1 Hero level 3 zone z1 ";
		assertEquals(Arrays.asList(role + "createRole false levelUp false", role + "createRole true levelUp false",
				role + "createRole false levelUp true"),
				Lines("DataSdk").stream().filter(l -> l.startsWith("setGameRoleInfo")).collect(Collectors.toList()));
	}

	@Test
	public void ShareOpensTheShareSheetAndAnswers() throws Exception {
		market.Init();
		market.OneKeyShare("{\"Title\":\"Invite\",\"Text\":\"Come and play\"}");
		// The share sheet is a chooser that wraps the send intent under EXTRA_INTENT, which is
		// read back below.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("Come and play", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Invite", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("{\"code\":0}", Callbacks("OneKeyShare").get(0).toString());
	}

	@Test
	public void LifecycleReachesTheAdapter() {
		// StartGame already created, started and resumed the activity; pausing, stopping and
		// destroying it supplies the remaining three of the six events expected in the adapter's
		// log.
		controller.pause().stop().destroy();
		assertTrue(Lines("QuickSdkAdapter").containsAll(Arrays.asList("OnCreate", "OnStart", "OnResume", "OnPause",
				"OnStop", "OnDestroy")));
	}
}
