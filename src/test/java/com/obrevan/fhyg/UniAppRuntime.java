/*
 * Lets tests and a command-line run call annotated module methods as page scripts would. call
 * parses one line, builds the module registry on first use, finds the method, fills its arguments
 * and records each callback answer in events. Tests make their own instance and read events
 * cumulatively; run() prints and clears them after each line.
 */
package com.obrevan.fhyg;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The start, playing the uni-app runtime: the modules of assets/uni_modules.properties, each made once with a
 * real Activity as its page, run the JS calls of the file -Dcalls names, a line each: module method {json}.
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppRuntime {
    /**
     * Only run() clears this; call only appends.
     */
    public final List<String> events = new ArrayList<>();
    private final Map<String, UniModule> modules = new HashMap<>();

    @Test
    public void run() throws Exception {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (!line.isEmpty()) {
                Object result = call(line);
                System.out.println("> " + line + (result == null ? "" : "\n  returns " + JSON.toJSONString(result)));
                events.forEach(event -> System.out.println("  " + event));
                events.clear();
            }
        }
    }

    public Object call(String line) throws Exception {
        // A limit of 3 keeps spaces inside the JSON part, as in "VoiceRead loadVoiceAd
        // {resourceId:'r1',userId:'u1'}".
        String[] parts = line.split(" ", 3);
        if (modules.isEmpty()) {
            // Done once per instance; every module shares this one Activity.
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            Properties registry = new Properties();
            registry.load(page.getAssets().open("uni_modules.properties"));
            for (String name : registry.stringPropertyNames()) {
                // Each class needs a public no-argument constructor.
                UniModule module = (UniModule) Class.forName(registry.getProperty(name)).newInstance();
                module.mUniSDKInstance = new UniSDKInstance(page);
                modules.put(name, module);
            }
        }
        // An unknown module name gives null here and a NullPointerException on the next line.
        UniModule module = modules.get(parts[0]);
        for (Method method : module.getClass().getMethods()) {
            // The first public annotated method with that name is the one invoked.
            if (method.getName().equals(parts[1]) && method.isAnnotationPresent(UniJSMethod.class)) {
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = method.getParameterTypes()[i] == UniJSCallback.class ? new UniJSCallback() {
                        public void invoke(Object data) {
                            // MapSortField sorts keys, so expected strings do not depend on map
                            // order.
                            events.add("invoke " + JSON.toJSONString(data, SerializerFeature.MapSortField));
                        }

                        public void invokeAndKeepAlive(Object data) {
                            events.add("invokeAndKeepAlive " + JSON.toJSONString(data, SerializerFeature.MapSortField));
                        }
                    } : JSON.parseObject(parts.length > 2 ? parts[2] : "{}");
                }
                return method.invoke(module, args);
            }
        }
        throw new NoSuchMethodException(line);
    }
}
