/*
 * Runs static methods of oracle.security.am.webgate.T2P11gWebGate from the webgate T2P jar by
 * reflection, using a class loader built just for that jar. Each public call creates a
 * URLClassLoader over the jar with the system class loader as parent. It installs that loader as
 * the current thread's context loader, saving the previous one in classLoader_bf_set, then loads
 * the class through the context loader and invokes readOAMServerHostPortValues or
 * updateOAMServerHostPortValues. A finally block always restores the saved loader and closes the
 * jar loader. Setting and resetting must pair up within one call because they share those fields,
 * and all errors are logged rather than thrown.
 */
package oracle.as.clone.ohs.helper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.util.StringUtil;

/**
 * Loads the webgate T2P implementation jar and invokes its APIs through reflection.
 *
 */
public class WebgateConfT2PExecuter
{
    //default constructor
    public WebgateConfT2PExecuter()
    {
         //do nothing.
    }


    /**
     * Returns the OAM server host and port values read by the webgate T2P implementation.
     *
     * @param webGateT2PImplJarFile
     * @param ohsConfigDirLoc
     * @return
     */
    public  Map<String,String> getWebGateInfo(String webGateT2PImplJarFile, String ohsConfigDirLoc)
    {
        OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation jar file="+webGateT2PImplJarFile+" , ohs config directory location ="+ohsConfigDirLoc);

        Map<String,String> propertyMap = null;
        // Empty inputs return null before any class loader is created or installed.
        if (StringUtil.isEmpty(webGateT2PImplJarFile) || StringUtil.isEmpty(ohsConfigDirLoc))
        {
            OHSComponentLoggerUtil.logTraceMessage("Either webgate T2P implementation jar or ohs config directory location is empty.");
            return propertyMap;
        }

        //create file object and load as url.
        try
        {
            // The File object only wraps the path; WebgateConfHelper has already checked that it
            // is a non-empty regular file.
            File file = new File(webGateT2PImplJarFile);

             //create class loader for the jar with the system class loader as parent.
             URLClassLoader urlClassLoader = getClassLoader(file, ClassLoader.getSystemClassLoader());
             //set the current one in current thread.
             setCustomClassLoaderInThreadContext(urlClassLoader);

             //now find api is available and invoke the same.
             propertyMap = invokeRetriveInfoAPI(ohsConfigDirLoc);

        }
        catch (Exception e)
        {
            // Any failure, including an InvocationTargetException raised inside the jar's method,
            // is logged, and propertyMap stays null.
            OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
        }
        finally
        {
            //reset the class loader -- this is recommended steps for thread.
            resetCustomClassLoaderInThreadContext();
        }

        // The result is null on any failure; otherwise it is whatever map the jar's method
        // returned, which may itself be null.
        return propertyMap;
    }

    /**
     *
     * @param jarFile
     * @param parentClassLoader
     * @return
     * @throws MalformedURLException
     */
    private URLClassLoader getClassLoader(File jarFile, ClassLoader parentClassLoader) throws MalformedURLException
    {
        // toURI().toURL() produces a properly escaped file: URL, so paths containing spaces still
        // resolve.
        URL jarURL = jarFile.toURI().toURL();
        Collection<URL> urls = new ArrayList<>();
        urls.add(jarURL);
        // The parent is the system class loader rather than the current context loader. Classes
        // loaded only by this application's own loader are therefore not visible to the jar.
        return new URLClassLoader(urls.toArray(new URL[0]), parentClassLoader);
    }



    private void setCustomClassLoaderInThreadContext(URLClassLoader urlClassLoader)
    {
        // The old loader is saved before it is replaced so that the reset can restore it. A null
        // argument leaves the thread unchanged but still records the old loader.
        this.classLoader_bf_set = Thread.currentThread().getContextClassLoader();
        this.jarClassLoader = urlClassLoader;

        if (urlClassLoader != null)
        {
            Thread.currentThread().setContextClassLoader(urlClassLoader);
        }
    }



    /**
     * Responsible for applying logic for  retriving  Host and Port information from webgate.
     *
     * @param ohsConfigDirLoc
     * @return
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private Map<String,String> invokeRetriveInfoAPI(String ohsConfigDirLoc)throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        Map<String,String> propertyMap = null;
        OHSComponentLoggerUtil.logTraceMessage("Checking whether able to load oracle.security.am.webgate.T2P11gWebGate or not  ..... ");
        // The class is loaded through the jar loader installed just before, which asks the system
        // loader first and then searches the jar.
        Class<?> c = Thread.currentThread().getContextClassLoader().loadClass("oracle.security.am.webgate.T2P11gWebGate");
        if (c == null)
        {
            OHSComponentLoggerUtil.logTraceMessage("Unable to load class.");
            return propertyMap;
        }

        //else check whether api for which connectivity needs to be found available does exist or not.
        OHSComponentLoggerUtil.logTraceMessage("Able to load class. Checking method readOAMServerHostPortValuesavailable or not");
        Method method_readInfo = null;
        try
        {
            // getMethod finds only a public method whose single parameter is exactly String.
            method_readInfo = c.getMethod("readOAMServerHostPortValues", String.class);
        }
        catch(NoSuchMethodException nsme)
        {
            OHSComponentLoggerUtil.logTraceMessage("readOAMServerHostPortValues  method is not available.");
            throw nsme;
        }


        OHSComponentLoggerUtil.logTraceMessage("Invoking api to find out webgate information.");
        // A null receiver means the method must be static. The map's entries are cast without
        // checking that they are Strings.
        propertyMap = (Map)method_readInfo.invoke(null, ohsConfigDirLoc);
        OHSComponentLoggerUtil.logTraceMessage("Webgate properties after invoking api = "+propertyMap);

        return propertyMap;

    }

    private void resetCustomClassLoaderInThreadContext()
    {
        // A null saved loader is not written back, so a thread that started with no context loader
        // keeps the jar loader after the call.
        if (this.classLoader_bf_set != null)
        {
            Thread.currentThread().setContextClassLoader(classLoader_bf_set);
        }

        // The field is cleared so that a reset without a matching set changes nothing.
        this.classLoader_bf_set = null;

        // The jar loader is closed so that the jar file is released after each call.
        try
        {
            if (this.jarClassLoader != null)
                this.jarClassLoader.close();
        }
        catch (IOException e)
        {
            OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
        }
        this.jarClassLoader = null;
    }

    //holds the last set class loader into current thread context
    private ClassLoader classLoader_bf_set=null;

    //holds the jar loader that the last set made, until the reset closes it
    private URLClassLoader jarClassLoader=null;

    /**
     * Responsible for updating information to webgate when webgate information is available in target OHS instance as well as
     * in the moveplan.
     *
     * @param webGateT2PImplJarFile
     * @param ohsConfigDirLoc
     * @param propertyMap
     */
    public void updateWebGateInfo(String webGateT2PImplJarFile, String ohsConfigDirLoc, Map<String,String> propertyMap)
    {
        OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation jar file="+webGateT2PImplJarFile+" , ohs config directory location ="+ohsConfigDirLoc+" , updated property map="+propertyMap);

        // All four inputs are checked before the thread's context loader is touched.
        if (StringUtil.isEmpty(webGateT2PImplJarFile) || StringUtil.isEmpty(ohsConfigDirLoc) || propertyMap == null || propertyMap.size() < 1)
        {
            OHSComponentLoggerUtil.logTraceMessage("Either webgate T2P implementation jar or ohs config directory location or property map is empty.");
            return;
        }

        //create file object and load as url.
        try
        {
            OHSComponentLoggerUtil.logTraceMessage("Creating and setting custom class loader ...");

            File file = new File(webGateT2PImplJarFile);

             //create class loader for the jar with the system class loader as parent.
            URLClassLoader urlClassLoader = getClassLoader(file, ClassLoader.getSystemClassLoader());
             //set the current one in current thread.
            setCustomClassLoaderInThreadContext(urlClassLoader);

             //now find api is available and invoke the same.
             invokeUpdateInfoAPI(ohsConfigDirLoc, propertyMap);
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed, so the caller cannot tell whether the write
            // happened.
            OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
        }
        finally
        {
            //reset the class loader -- this is recommended steps for thread.
            resetCustomClassLoaderInThreadContext();
        }

        return;
    }

    /**
     * Responsible for finding whether api to update webgate availble or not. If available then
     * it will invoke the same.
     *
     * @param ohsConfigDirLoc
     * @param propertyMap
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private void invokeUpdateInfoAPI(String ohsConfigDirLoc, Map<String,String> propertyMap)throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        OHSComponentLoggerUtil.logTraceMessage("Checking whether able to load oracle.security.am.webgate.T2P11gWebGate or not  ..... ");
        Class<?> c = Thread.currentThread().getContextClassLoader().loadClass("oracle.security.am.webgate.T2P11gWebGate");
        if (c == null)
        {
            OHSComponentLoggerUtil.logTraceMessage("Unable to load class.");
            return;
        }

        //else check whether api for which connectivity needs to be found available does exist or not.
        OHSComponentLoggerUtil.logTraceMessage("Able to load class. Checking method updateOAMServerHostPortValuesavailable or not");
        Method method_updateInfo = null;
        try
        {
            // The parameter types must match exactly (String, Map); a method declared with HashMap
            // as its second parameter would not be found.
            method_updateInfo = c.getMethod("updateOAMServerHostPortValues", String.class, Map.class);
        }
        catch(NoSuchMethodException nsme)
        {
            throw nsme;
        }

        OHSComponentLoggerUtil.logTraceMessage("Finally invoking api to update.");
        // The method is called statically with the caller's map as given, and its return value is
        // ignored.
        method_updateInfo.invoke(null, ohsConfigDirLoc, propertyMap);
    }

}

//END OF FILE
