package org.hyperic.cm.filemonitor;

import java.util.Collection;

/**
 * Interface to the File Monitor class for common operations.
 * Allows object to manage the handling of specific files.
 */
public interface IFileMonitor {
	
	/**
	 * Set the path where the file monitor will save needed application data.
	 * @param dirpath - Full directory path (canonical path).
	 */
	public void setAppDataDir(String dirpath);
	
	/**
	 * <p>
	 * Add directories to monitor with a given template.<br/>
	 * A template is defined as follows (a subset of Ant include/exclude list):<br/>
	 * <ul>
	 * <li>** -  recursive monitoring.</li>
	 * <li>* -  regexp on filename.</li>
	 * <li>/ -  only specific directory</li>
	 * <li>/** -  specific directory and its children.</li>
	 * <li>/* -  specific directory and its children.</li>
	 * </ul>
	 * The syntax is some variation of the syntax provided by java.nio Glob API.
	 * It's subset of Ant include/exclude lists syntax.<br/>
	 * </p>
	 * 
	 * @param path - The path to be monitored.
	 * @param template - The template that provides the desired filtering.
	 * @param eventhandler - The listener that will be notified with changes to the given directories.
	 * @return The added monitored dirs.<br/>
	 * The return Collection<String> include the monitored directories. <b>This Array can be possibly smaller from the original due to inner principle of hierarchical monitoring.</b>
	 */
	public Collection<String> addMonitoredDirs(String path, String template, IChangeListener eventhandler);
	
	/**
	 * Remove directories from monitoring.
	 * 
	 * @param monitoreddirs - The monitored dirs to be removed.
	 */
	public void removeMonitoredDirs(Collection<String> monitoreddirs);

	/**
	 * Set the maximum buffered diff data allowed.
	 * 
	 * @param size - Size is in bytes.
	 */
	public void setMaxDiffSize(Long size);
	
	/**
	 * Start monitoring.
	 */
	public void start();
	
	/**
	 * Stop monitoring.
	 */
	public void stop();
	
	/**
	 * Disconnected File Monitoring.
	 * @param eventhandler - The listener that will be notified with changes to the given directories.
	 */
	public void addListener(IChangeListener eventhandler);
	
	/**
	 * Unlike the other methods, this one has no documented contract. Implementations here only log
	 * the call and keep no listener list, so removing a handler that was never added is harmless.
	 */
	public void removeListener(IChangeListener eventhandler);
	
	
	/**
	 * Get the status of the file monitor.
	 * @return MonitorStatus - {STARTED, STOPPED}
	 */
	public MonitorStatus getStatus();
	
}
