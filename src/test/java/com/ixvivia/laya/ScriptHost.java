package com.ixvivia.laya;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start example. It does the LayaAir engine's part and no more: starts MainActivity (Robolectric
 * is the Android host), creates a NativeMarket, and for each line of the script file, `Method` or
 * `Method {json}`, calls that NativeMarket method by name. After each call it prints what the app
 * logged (the "ExportJavaFunction" lines reached the script) and any dialog that is showing.
 * Run: mvn -q test -Dtest=ScriptHost -Dscript=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptHost {
	private int m_Printed = 0;
	private AlertDialog m_Dialog = null;

	@Test
	public void Run() throws Exception {
		Robolectric.buildActivity(MainActivity.class).create().start().resume();
		NativeMarket market = new NativeMarket();
		PrintNew();
		List<String> lines = Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8);
		for (String line : lines) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			String[] parts = line.split(" ", 2);
			for (Method method : NativeMarket.class.getMethods()) {
				if (method.getName().equals(parts[0])) {
					if (method.getParameterCount() == 1) {
						method.invoke(market, parts.length > 1 ? parts[1] : null);
					} else {
						method.invoke(market);
					}
					break;
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			PrintNew();
		}
	}

	private void PrintNew() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; m_Printed < logs.size(); m_Printed++) {
			System.out.println("  " + logs.get(m_Printed).tag + ": " + logs.get(m_Printed).msg);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != m_Dialog && dialog.isShowing()) {
			m_Dialog = dialog;
			System.out.println("  dialog: " + shadowOf(dialog).getMessage());
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
					DialogInterface.BUTTON_NEGATIVE}) {
				Button button = dialog.getButton(which);
				if (button != null && button.getVisibility() == Button.VISIBLE) {
					System.out.println("  button: " + button.getText());
				}
			}
		}
	}
}
