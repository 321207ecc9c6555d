/*
 * Runs the mock file monitor through one full lifecycle from the command line. It configures the
 * monitor, registers each directory argument, adds a listener and starts it, then fires one
 * change. It then undoes these steps in reverse and stops, printing the status before and after.
 * The monitor serves as its own listener throughout.
 */
import java.util.Collection;

import org.hyperic.cm.filemonitor.FileMonitor;
import org.hyperic.cm.filemonitor.data.EventMessage;

/**
 * Does a caller's part with the mock file monitor: each call it makes writes one log line.
 * Arguments: an application data dir, a max diff size in bytes, then one or more dirs to monitor.
 */
public class FileMonitorExample {

	public static void main(String[] args) {
		FileMonitor monitor = FileMonitor.getInstance();
		monitor.setAppDataDir(args[0]);
		monitor.setMaxDiffSize(Long.valueOf(args[1]));
		Collection<String> monitoreddirs = null;
		for (int i = 2; i < args.length; i++) {
			// Each call returns the monitor's own list, so keeping the last result is enough for
			// the removal below; with fewer than three arguments it stays null and is printed and
			// passed on as null.
			monitoreddirs = monitor.addMonitoredDirs(args[i], "**", monitor);
		}
		monitor.addListener(monitor);
		monitor.start();
		System.out.println("status: " + monitor.getStatus() + ", monitored dirs: " + monitoreddirs);
		monitor.onChange(new EventMessage());
		monitor.removeListener(monitor);
		monitor.removeMonitoredDirs(monitoreddirs);
		monitor.stop();
		System.out.println("status: " + monitor.getStatus());
	}

}
