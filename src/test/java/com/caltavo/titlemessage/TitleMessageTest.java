/*
 * Runs the plugin inside the stub server on scripted console input and compares everything
 * printed, with § shown as $.
 */
package com.caltavo.titlemessage;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class TitleMessageTest {
	Path config = Path.of("plugins/TitleMessage/config.yml");

	String run(String typed, String then) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// After the typed lines run out, the first read here rewrites the config, so the commands
		// in then see the new messages.
		System.setIn(new SequenceInputStream(new ByteArrayInputStream(typed.getBytes()), new InputStream() {
			InputStream rest;

			public int read() throws IOException {
				if (rest == null) {
					Files.writeString(config, "message: {reload: R, usage: U, noperm: N}");
					rest = new ByteArrayInputStream(then.getBytes());
				}
				return rest.read();
			}
		}));
		// Deleting the file first makes saveDefaultConfig copy the bundled config.yml.
		Files.deleteIfExists(config);
		Bukkit.main(null);
		Files.delete(config);
		return out.toString("UTF-8").replace('\u00a7', '$');
	}

	@Test
	public void sendsTitle() throws Exception {
		// Al, the only op, gets the usage reply when the message is missing, and the console line
		// adds no output.
		assertEquals("Al: $aSent \"&chi\" to Bo\nBo: title $eAl to Bo / $f$chi\nAl: $cCy is not online.\n"
				+ "Al: $c/titlemessage <player> <message>\nBo: $cNo permission.\n",
				run("join Al op\njoin Bo\nAl titlemessage Bo &chi\nAl titlemessage Cy hi\nAl titlemessage Bo\n"
						+ "Bo titlemessage Al hi\nconsole titlemessage Bo hi\n", ""));
	}

	@Test
	public void reloads() throws Exception {
		String reload = "console titlemessagereload\n";
		// The reload right after the rewrite still answers Reloaded. Only the one after it shows
		// R, the new reload message.
		assertEquals("console: $aReloaded.\nconsole: $aReloaded.\nconsole: R\nconsole: U\nBo: N\n",
				run("join Bo\n" + reload, reload + reload + "console titlemessagereload x\nBo titlemessagereload"));
	}
}
