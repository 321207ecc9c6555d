/*
 * Tests the cm mock FileMonitor singleton only through what it logs. A handler on the FileMonitor
 * and EventMessage loggers copies every message into one shared list, and each test asserts that
 * its calls left the expected lines. Assertions check presence only, not count or order, so tests
 * do not depend on each other's order.
 */
package org.hyperic.cm.filemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.hyperic.cm.filemonitor.data.EventMessage;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Goes through FileMonitor.getInstance() as a caller does; the log line a call writes is its output.
 */
public class FileMonitorTest {
	/**
	 * Shared by all tests and never cleared, so a test can also see lines logged by earlier tests.
	 */
	private static final List<String> messages = new ArrayList<String>();
	/**
	 * Holding the loggers in a static field keeps them reachable, since java.util.logging holds
	 * named loggers only weakly and a collected logger would lose the added handler.
	 */
	private static final Logger[] loggers = {
		Logger.getLogger(FileMonitor.class.getName()), Logger.getLogger(EventMessage.class.getName()) };

	/**
	 * Catches the log lines before FileMonitor is first touched, so that its creation line is caught too.
	 */
	@BeforeClass
	public static void catchLogLines() {
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				// Only the raw message is kept, without level, time or parameter formatting, so
				// the expected strings are compared against the exact text passed to the logger.
				messages.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		for (Logger logger : loggers) {
			logger.addHandler(handler);
		}
	}

	private static void assertLogged(String line) {
		// On failure, the whole list is printed to show what was logged instead.
		assertTrue("not logged: " + line + " in " + messages, messages.contains(line));
	}

	@Test
	public void getInstanceHandsOutOneMonitorCreatedInAgent() {
		assertSame(FileMonitor.getInstance(), FileMonitor.getInstance());
		assertLogged("Creating FileMonitor in agent.");
	}

	@Test
	public void configuringLogsTheValuesGiven() {
		FileMonitor.getInstance().setAppDataDir("appdata");
		FileMonitor.getInstance().setMaxDiffSize(1024L);
		assertLogged("FileMonitor setAppDataDir[appdata]");
		assertLogged("FileMonitor setMaxDiffSize[1024]");
	}

	@Test
	public void addMonitoredDirsReturnsTheMonitorsOwnList() {
		FileMonitor monitor = FileMonitor.getInstance();
		Collection<String> monitoreddirs = monitor.addMonitoredDirs("src", "**", monitor);
		// A second add with another dir returns the very same collection, so one
		// removeMonitoredDirs call on it covers both adds.
		assertSame(monitoreddirs, monitor.addMonitoredDirs("example", "**", monitor));
		monitor.removeMonitoredDirs(monitoreddirs);
		// The expected line names only the first dir added, followed by "...", not the full list.
		assertLogged("FileMonitor addMonitoredDirs[src, ...]");
		assertLogged("FileMonitor removeMonitoredDirs[...]");
	}

	@Test
	public void startAndStopSetTheStatus() {
		FileMonitor monitor = FileMonitor.getInstance();
		// Passes only if the shared singleton is stopped on entry; no other test here calls start.
		assertEquals(MonitorStatus.STOPPED, monitor.getStatus());
		monitor.start();
		assertEquals(MonitorStatus.STARTED, monitor.getStatus());
		monitor.stop();
		assertEquals(MonitorStatus.STOPPED, monitor.getStatus());
	}

	@Test
	public void listenersAndChangesAreLogged() {
		FileMonitor monitor = FileMonitor.getInstance();
		monitor.addListener(monitor);
		monitor.onChange(new EventMessage());
		monitor.removeListener(monitor);
		assertLogged("FileMonitor addListener[...]");
		// This error line is the mock's expected output for the new EventMessage, not a test
		// failure.
		assertLogged("Error in cm-filemonitor Mock: EventMessage()");
		assertLogged("FileMonitor onChange[...]");
		assertLogged("FileMonitor removeListener[...]");
	}

}
