package org.hyperic.sas.filemonitor;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hyperic.hq.context.Bootstrap;
import org.hyperic.sas.filemonitor.data.EventMessage;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

/**
 * Mock file monitor that only logs the calls made to it.
 */
public class FileMonitor implements IFileMonitor, IChangeListener {
	private final static Log log = LogFactory.getLog(FileMonitor.class);
	/**
	 * The logger must stay declared above this line. Static fields initialise in textual order,
	 * and createSpringInstance() logs, so moving log below would leave it null here.
	 */
	private static FileMonitor instance = createSpringInstance();
	/**
	 * This field must have no initialiser. createSpringInstance() has already set it while
	 * initialising instance above, and an explicit "= null" would run afterwards and drop the
	 * factory.
	 */
	private static DefaultListableBeanFactory beanFactory;
	
	/**
	 * Nothing in this class ever adds to this list. It stays empty and is the same object that
	 * addMonitoredDirs returns.
	 */
	private Collection<String> monitoreddirs = new ArrayList<String>();
	private MonitorStatus status = MonitorStatus.STOPPED;
		
	protected FileMonitor() {
		if (Bootstrap.isServer()) {
			log.info("Creating sas FileMonitor in server.");
		} else {
			log.info("Creating sas FileMonitor in agent.");
		}
	}
	
	/**
	 * Builds a private bean factory on the first call, registers this class as a generic bean
	 * definition under "fileMonitor", and returns the bean. A later call reuses the factory and
	 * returns the bean it already holds.
	 */
	private static FileMonitor createSpringInstance() {
		if (beanFactory == null) {
			log.info("sas FileMonitor beanFactory == null");
			beanFactory = new DefaultListableBeanFactory();
			
			// ********** FILE MONITOR **********
			BeanDefinitionBuilder builderFileMonitor = BeanDefinitionBuilder.genericBeanDefinition(FileMonitor.class);

			BeanDefinition fileMonitorBeanDefinition = builderFileMonitor.getBeanDefinition();
			beanFactory.registerBeanDefinition("fileMonitor", fileMonitorBeanDefinition);
		
		}
		
	    log.info("sas FileMonitor createSpringInstance()");
		return beanFactory.getBean("fileMonitor", FileMonitor.class);
	}

	/**
	 * Returns the object built during class initialisation. Every call gets the same instance.
	 */
	public static FileMonitor getInstance() {
		log.info("sas FileMonitor getInstance()");
		return instance;
	}
	
	/**
	 * Set the path where the file monitor will save needed application data.
	 * @param dirpath - Full directory path (canonical path).
	 */
	public void setAppDataDir(String dirpath) {
		log.info("sas FileMonitor setAppDataDir[" + dirpath +"]");
		
	}
	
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
	public Collection<String> addMonitoredDirs(String path, String template, IChangeListener eventhandler) {
		// The path, template and handler are ignored. The caller gets the internal list itself, so
		// any change the caller makes to it shows up in later calls.
		log.info("sas FileMonitor addMonitoredDirs[" + path +", ...]");
	    return monitoreddirs;
	}
	
	/**
	 * Remove directories from monitoring.
	 * 
	 * @param monitoreddirs - The monitored dirs to be removed.
	 */
	public void removeMonitoredDirs(Collection<String> monitoreddirs) {
		log.info("sas FileMonitor removeMonitoredDirs[...]");
		
	}
	
	/**
	 * Set the maximum buffered diff data allowed.
	 * 
	 * @param size - Size is in bytes.
	 */
	public void setMaxDiffSize(Long size) {
		// A null size throws NullPointerException here, because toString() is called on it.
		log.info("sas FileMonitor setMaxDiffSize[" + size.toString() + "]");
		
	}
	
	public void start() {
		log.info("sas FileMonitor start()");
		// Only the status flag changes. No directories are watched and no listener is called.
		status = MonitorStatus.STARTED;
	}
	
	public void stop() {
		log.info("sas FileMonitor stop()");
		status = MonitorStatus.STOPPED;
	}
	
	/**
	 * Disconnected File Monitoring.
	 * 	@param eventhandler - The listener that will be notified with changes.
	 */
	public void addListener(IChangeListener eventhandler) {
		// The handler is not kept, so it never receives onChange calls.
		log.info("sas FileMonitor addListener[...]");
		
	}
	
	public void removeListener(IChangeListener eventhandler) {
		log.info("sas FileMonitor removeListener[...]");
		
	}
	
	public MonitorStatus getStatus() {
		log.info("sas FileMonitor getStatus()");
		return status;
		
	}
	
	// Handler
	public void onChange(EventMessage eventmessage) {
		// The event is ignored and only the call is logged.
		log.info("sas FileMonitor onChange[...]");
		
	}

}
