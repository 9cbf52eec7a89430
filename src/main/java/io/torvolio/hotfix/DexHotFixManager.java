/*
 * Keeps a table of hotfix configs, keyed by the simple class name taken from each dex file name,
 * and uses it to run replacement methods loaded from dex files in the app's private hotfix
 * directory. Configs are read at construction from a JSON array held in shared storage, and
 * saveFixConfigs replaces them. applyMethodFix checks the config status and the version prefix of
 * the dex name, then loads the dex through a DexClassLoader cached per dex name. It finds the fix
 * class by a list of name guesses and then by scanning the dex entries, and invokes a method of
 * the same name on a fresh fix instance. Loaders and fix classes stay cached for the life of the
 * singleton.
 */
package io.torvolio.hotfix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;

import io.torvolio.model.bean.HotfixBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热修复管理器，负责管理热修复配置并应用 dex 修复。
 */
public class DexHotFixManager {
    private static final String TAG = "DexHotFixManager";
    private static final String HOTFIX_DIR = "hotfix";
    private static final String DEX_OPT_DIR = "dex_opt";

    /**
     * Marked volatile so the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DexHotFixManager instance;
    private Context context;
    private File hotfixDir;
    private File dexOptDir;
    /**
     * The key is the simple class name derived from the dex name, so "1.2.0_OrderFix.dex" is
     * stored under "Order". A later config that derives the same name replaces an earlier one.
     */
    private Map<String, HotfixBean.DataBean> fixConfigs = new HashMap<>();
    /**
     * Keyed by the full dex name, so each dex file is opened at most once per process.
     */
    private Map<String, DexClassLoader> dexLoaders = new HashMap<>();
    /**
     * Also keyed by dex name, not by target class, so the first class resolved from a dex is
     * reused by every later call that reaches that dex.
     */
    private Map<String, Class<?>> fixClasses = new HashMap<>();

    /**
     * Keeps the application context so the singleton does not hold a shorter-lived context such as
     * an activity. The directories are created before the configs are read.
     */
    private DexHotFixManager(Context context) {
        this.context = context.getApplicationContext();
        initDirs();
        loadFixConfigs();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static DexHotFixManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DexHotFixManager.class) {
                if (instance == null) {
                    instance = new DexHotFixManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Both directories sit under the app's internal files dir. The result of mkdirs is not checked
     * here, so a missing directory only shows up when a later load fails.
     */
    private void initDirs() {
        hotfixDir = new File(context.getFilesDir(), HOTFIX_DIR);
        if (!hotfixDir.exists()) {
            hotfixDir.mkdirs();
        }

        dexOptDir = new File(context.getFilesDir(), DEX_OPT_DIR);
        if (!dexOptDir.exists()) {
            dexOptDir.mkdirs();
        }
    }

    /**
     * Reads the JSON array that saveFixConfigs writes under the same key. Any parse error is
     * logged, and the map keeps whatever entries were added before the failure.
     */
    private void loadFixConfigs() {
        try {
            String configJson = SpManagerUitl.redSpString("hotfix_configs");
            if (configJson == null || configJson.isEmpty()) {
                return;
            }

            HotfixBean.DataBean[] configs = GsonUtils.GsonToBean(configJson, HotfixBean.DataBean[].class);
            if (configs != null) {
                for (HotfixBean.DataBean config : configs) {
                    String className = extractClassNameFromDexName(config.getName());
                    if (className != null) {
                        fixConfigs.put(className, config);
                    }
                }
            }
        } catch (Exception e) {
            LogUntil.d(TAG + "加载修复配置失败", e);
        }
    }

    /**
     * Takes the text after the first underscore, removes every ".dex", then drops one trailing
     * "Fix". For example, "1.2.0_OrderFix.dex" becomes "OrderFix.dex", then "OrderFix", then
     * "Order", while "Order.dex" gives "Order". A null name throws inside the try and yields null.
     */
    private String extractClassNameFromDexName(String dexName) {
        try {
            String className = dexName;
            if (dexName.contains("_")) {
                int underscoreIndex = dexName.indexOf("_");
                className = dexName.substring(underscoreIndex + 1);
            }

            className = className.replace(".dex", "");

            if (className.endsWith("Fix")) {
                return className.substring(0, className.length() - 3);
            }

            return className;
        } catch (Exception e) {
            LogUntil.e(TAG + "提取类名失败: " + dexName, e);
            return null;
        }
    }

    /**
     * A null or empty array is ignored, so both the stored JSON and the in-memory map stay
     * unchanged. Otherwise the map is rebuilt from scratch, so configs that were removed stop
     * matching.
     */
    public void saveFixConfigs(HotfixBean.DataBean[] configs) {
        try {
            if (configs != null && configs.length > 0) {
                String configJson = GsonUtils.objectToJson(configs);
                SpManagerUitl.saveSpString("hotfix_configs", configJson);

                fixConfigs.clear();
                for (HotfixBean.DataBean config : configs) {
                    String className = extractClassNameFromDexName(config.getName());
                    if (className != null) {
                        fixConfigs.put(className, config);
                    }
                }
            }
        } catch (Exception e) {
            LogUntil.d(TAG + "保存修复配置失败", e);
        }
    }

    /**
     * Only checks that a config exists; applyMethodFix checks status and version later.
     */
    public boolean hasFixForClass(String className) {
        try {
            String simpleClassName = getSimpleClassName(className);
            return fixConfigs.containsKey(simpleClassName);
        } catch (Exception e) {
            LogUntil.d(TAG + "检查修复失败: " + className, e);
            return false;
        }
    }

    private String getSimpleClassName(String className) {
        if (className == null) return null;

        int lastDot = className.lastIndexOf('.');
        // Because the test is lastDot > 0, a name that starts with a dot is returned unchanged,
        // while "com.app.Order" gives "Order". Classes with the same simple name in different
        // packages share one config.
        if (lastDot > 0) {
            return className.substring(lastDot + 1);
        }
        return className;
    }

    /**
     * Returns null for a null name or for a name that resolves outside hotfixDir; otherwise it
     * returns the file without checking that it exists.
     */
    private File resolveDexFile(String dexName) {
        if (dexName == null) {
            return null;
        }
        try {
            File dexFile = new File(hotfixDir, dexName);
            String basePath = hotfixDir.getCanonicalPath() + File.separator;
            // Canonical paths resolve ".." and links, so "../x.dex" lands outside the base path
            // and is rejected. The trailing separator stops a sibling directory such as "hotfix2"
            // from passing the prefix test.
            if (!dexFile.getCanonicalPath().startsWith(basePath)) {
                LogUntil.d(TAG + "Dex文件路径不在热修复目录内: " + dexName);
                return null;
            }
            return dexFile;
        } catch (IOException e) {
            LogUntil.d(TAG + "解析Dex文件路径失败: " + dexName, e);
            return null;
        }
    }

    private DexClassLoader loadDexFile(String dexName) {
        try {
            File dexFile = resolveDexFile(dexName);
            if (dexFile == null) {
                return null;
            }
            if (!dexFile.exists()) {
                LogUntil.d(TAG + "Dex文件不存在: " + dexFile.getAbsolutePath());
                return null;
            }

            // 使用时间戳创建唯一的优化目录
            File optimizedDir = new File(dexOptDir, "" + System.currentTimeMillis());
            // A new timestamped directory is made on every load; the loader cache in
            // applyMethodFix keeps this to one per dex name per process.
            if (!optimizedDir.exists()) {
                optimizedDir.mkdirs();
            }

            // The app class loader is the parent, and parent-first delegation resolves any class
            // the app already has from the app itself. A fix class is therefore only loaded from
            // the dex if its name does not already exist in the app.
            DexClassLoader classLoader = new DexClassLoader(
                    dexFile.getAbsolutePath(),
                    optimizedDir.getAbsolutePath(),
                    null,
                    context.getClassLoader()
            );

            LogUntil.d(TAG + "✅ Dex文件加载成功: " + dexName);
            return classLoader;

        } catch (Exception e) {
            LogUntil.d(TAG + "加载Dex文件失败: " + dexName, e);
            return null;
        }
    }


    private Method findMethod(Class<?> clazz, String methodName, Object... args) {
        try {
            // 获取参数类型
            Class<?>[] paramTypes = getParameterTypes(args);

            // 查找方法
            try {
                return clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                // 如果找不到，尝试查找同名方法（忽略参数类型）
                Method[] methods = clazz.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.getName().equals(methodName)) {
                        if (method.getParameterCount() == args.length) {
                            return method;
                        }
                    }
                }
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "查找方法失败: " + methodName, e);
        }

        return null;
    }

    private Class<?>[] getParameterTypes(Object... args) {
        if (args == null || args.length == 0) {
            return new Class[0];
        }

        Class<?>[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                types[i] = args[i].getClass();
            } else {
                types[i] = Object.class;
            }
        }
        return types;
    }

    /**
     * Deletes each .dex file in hotfixDir whose file name matches no current config name. With no
     * configs loaded, every .dex file is deleted, so this depends on configs being loaded or saved
     * first.
     */
    public void cleanExpiredDexFiles() {
        try {
            File[] dexFiles = hotfixDir.listFiles();
            if (dexFiles != null) {
                for (File file : dexFiles) {
                    if (file.getName().endsWith(".dex")) {
                        boolean validConfig = false;
                        for (HotfixBean.DataBean config : fixConfigs.values()) {
                            if (config.getName().equals(file.getName())) {
                                validConfig = true;
                                break;
                            }
                        }

                        if (!validConfig) {
                            file.delete();
                            LogUntil.d(TAG + "删除过期Dex文件: " + file.getName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUntil.d(TAG + "清理Dex文件失败", e);
        }
    }

    /**
     * Returns the text before the first underscore, so "1.2.0_OrderFix.dex" gives "1.2.0". Without
     * an underscore the whole name comes back, and a null name gives "unknown".
     */
    public String extractVersionFromDexName(String dexName) {
        try {
            if (dexName.contains("_")) {
                int underscoreIndex = dexName.indexOf("_");
                String version = dexName.substring(0, underscoreIndex);
                return version;
            }
            return dexName;
        } catch (Exception e) {
            return "unknown";
        }
    }

    /**
     * Uses an exact string comparison with the app's versionName, so "1.2.0" and "1.2" do not
     * match, and a null versionName never matches.
     */
    public boolean isDexVersionMatch(String dexName, String currentAppVersion) {
        try {
            String dexVersion = extractVersionFromDexName(dexName);
            return dexVersion.equals(currentAppVersion);
        } catch (Exception e) {
            return false;
        }
    }

    private String getFixClassName(String originalClassName, String dexName) {
        try {
            // 从原类名获取简单类名
            String simpleClassName = getSimpleClassName(originalClassName);

            // 检查dex名称中是否包含类名信息
            String extractedClassName = extractClassNameFromDexName(dexName);
            if (extractedClassName != null && extractedClassName.equals(simpleClassName)) {
                // dex名称中的类名与原类名匹配，使用约定命名
                return originalClassName + "_Fix";
            } else {
                // dex名称中的类名与原类名不匹配，尝试从dex文件中查找
                return findActualClassNameInDex(dexName);
            }

        } catch (Exception e) {
            LogUntil.e(TAG + "获取修复类名失败", e);
            return originalClassName + "_Fix";
        }
    }

    /**
     * 从dex文件中查找实际的类名
     */
    private String findActualClassNameInDex(String dexName) {
        try {
            File dexFile = resolveDexFile(dexName);
            if (dexFile == null || !dexFile.exists()) {
                return null;
            }

            Log.d(TAG, "扫描Dex文件中的类: " + dexName);

            // 使用反射扫描dex文件
            Class<?> dexFileClass = Class.forName("dalvik.system.DexFile");
            Object dexFileObj = dexFileClass.getConstructor(String.class).newInstance(dexFile.getAbsolutePath());

            // 获取所有类名
            Enumeration<String> entries = (Enumeration<String>) dexFileClass.getMethod("entries").invoke(dexFileObj);

            while (entries.hasMoreElements()) {
                String entry = entries.nextElement();
                // 检查是否是修复类（包含Fix或override）
                if (entry.contains("Fix") || entry.contains("override")) {
                    LogUntil.d(TAG + "发现可能的修复类: " + entry);
                    return entry;
                }
            }

        } catch (Exception e) {
            LogUntil.e(TAG + "扫描Dex文件失败", e);
        }

        return null;
    }

    /**
     * 应用热修复
     */
    public boolean applyMethodFix(String className, String methodName, Object originalInstance, Object... args) {
        // Returns true only when a fix method was found and its invoke did not throw; the fix
        // method's own return value is discarded. A fix method that throws part way also yields
        // false, through the catch.
        try {
            String simpleClassName = getSimpleClassName(className);
            HotfixBean.DataBean config = fixConfigs.get(simpleClassName);

            // Only status "1" counts as enabled; any other value, including null, skips the fix.
            if (config == null || !"1".equals(config.getStatus())) {
                return false;
            }

            String dexName = config.getName();

            // 检查版本
            String currentAppVersion = getCurrentAppVersion();
            // The app version is read again from PackageManager on every call.
            if (!isDexVersionMatch(dexName, currentAppVersion)) {
                LogUntil.d(TAG + "Dex版本不匹配: " + dexName + ", 当前版本: " + currentAppVersion);
                return false;
            }

            // The loader is created lazily on first use and then shared by every target class
            // whose config names the same dex.
            DexClassLoader dexLoader = dexLoaders.get(dexName);
            if (dexLoader == null) {
                dexLoader = loadDexFile(dexName);
                if (dexLoader == null) {
                    return false;
                }
                dexLoaders.put(dexName, dexLoader);
            }

            Class<?> fixClass = fixClasses.get(dexName);
            if (fixClass == null) {
                // 多种方式尝试查找修复类
                fixClass = findFixClassWithMultipleAttempts(dexLoader, className, dexName);
                if (fixClass == null) {
                    LogUntil.d(TAG + "找不到修复类，Dex: " + dexName + ", 原类: " + className);
                    return false;
                }
                fixClasses.put(dexName, fixClass);
                LogUntil.d(TAG + "✅ 修复类加载成功: " + fixClass.getName());
            }

            // 创建修复实例
            Object fixInstance = fixClass.newInstance();

            // 尝试设置原始实例
            trySetOriginalField(fixInstance, originalInstance);

            // 查找并执行修复方法
            Method fixMethod = findCompatibleMethod(fixClass, methodName, args);
            // A fresh fix instance is built on each call through its no-argument constructor, so
            // fix objects keep no state between calls. If args do not fit the parameter types,
            // invoke throws and the catch turns that into false.
            if (fixMethod != null) {
                fixMethod.invoke(fixInstance, args);
                LogUntil.d(TAG + "✅ 方法热修复成功: " + className + "." + methodName);
                return true;
            } else {
                LogUntil.d(TAG + "找不到修复方法: " + methodName);
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "执行方法修复失败: " + className + "." + methodName, e);
        }

        return false;
    }

    /**
     * Tries candidate names in order and returns the first that loads. For "com.app.Order" with
     * "1.2.0_OrderFix.dex" the order is com.app.Order_Fix, Order_Fix, com.app.Order_Fix again,
     * com.app.Order$override, fix.Order, hotfix.Order, and finally a scan of the dex entries.
     */
    private Class<?> findFixClassWithMultipleAttempts(DexClassLoader dexLoader,
                                                      String originalClassName,
                                                      String dexName) {
        // 尝试多种可能的类名格式
        List<String> possibleClassNames = new ArrayList<>();

        // 1. 约定命名：原类名 + "_Fix"
        possibleClassNames.add(originalClassName + "_Fix");

        // 2. 从dex名称提取的类名 + "_Fix"
        String extractedClassName = extractClassNameFromDexName(dexName);
        if (extractedClassName != null) {
            possibleClassNames.add(extractedClassName + "_Fix");
            // getPackageName returns an empty string for a class with no package, which gives a
            // candidate starting with a dot.
            possibleClassNames.add(getPackageName(originalClassName) + "." + extractedClassName + "_Fix");
        }

        // 3. 原类名 + "$override"
        possibleClassNames.add(originalClassName + "$override");

        // 4. 尝试heuristic猜测
        String baseClassName = getSimpleClassName(originalClassName);
        possibleClassNames.add("fix." + baseClassName);
        possibleClassNames.add("hotfix." + baseClassName);

        for (String possibleClassName : possibleClassNames) {
            try {
                // Only ClassNotFoundException moves on to the next name; any other failure
                // propagates to the caller.
                Class<?> fixClass = dexLoader.loadClass(possibleClassName);
                LogUntil.d(TAG + "✅ 找到修复类: " + possibleClassName);
                return fixClass;
            } catch (ClassNotFoundException e) {
                // 类不存在，继续尝试下一个
            }
        }

        // 如果以上都失败，尝试扫描dex文件
        return scanDexForFixClass(dexLoader, originalClassName);
    }

    /**
     * 扫描dex文件查找可能的修复类
     */
    private Class<?> scanDexForFixClass(DexClassLoader dexLoader, String originalClassName) {
        // Uses reflection to reach BaseDexClassLoader's private pathList and then each element's
        // dexFile, in order to list the entries. Any missing field or changed API lands in the
        // catch and yields null.
        try {
            String baseClassName = getSimpleClassName(originalClassName);

            // 使用反射获取dex文件中的所有类
            Field dexFileField = BaseDexClassLoader.class
                    .getDeclaredField("pathList");
            dexFileField.setAccessible(true);

            Object pathList = dexFileField.get(dexLoader);
            Field dexElementsField = pathList.getClass().getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);

            Object[] dexElements = (Object[]) dexElementsField.get(pathList);

            for (Object dexElement : dexElements) {
                Field dexFileField2 = dexElement.getClass().getDeclaredField("dexFile");
                dexFileField2.setAccessible(true);
                Object dexFile = dexFileField2.get(dexElement);

                // 获取类名列表
                Method getClassNamesMethod = dexFile.getClass().getMethod("entries");
                Enumeration<String> classEntries = (Enumeration<String>) getClassNamesMethod.invoke(dexFile);
                String[] classNames = Collections.list(classEntries).toArray(new String[0]);

                // Matches by substring: the simple name plus "Fix" or "override" anywhere in the
                // entry. For "Order", both com.app.OrderFix and com.app.OrderListFix qualify, and
                // the first entry in dex order wins.
                for (String className : classNames) {
                    // Slashes are turned into dots so the name can be passed to loadClass.
                    className = className.replace('/', '.');

                    // 检查是否是修复类
                    if (className.contains(baseClassName) &&
                            (className.contains("Fix") || className.contains("override"))) {
                        LogUntil.d(TAG + "扫描到修复类: " + className);

                        try {
                            // A failed load moves on to the next entry instead of ending the scan.
                            return dexLoader.loadClass(className);
                        } catch (Exception e) {
                            // 继续查找
                        }
                    }
                }
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "扫描Dex失败", e);
        }

        return null;
    }

    /**
     * Injects the original object into the first field, among those declared on the fix class
     * itself, named original, mOriginal, target, mTarget or source, tried in that order. Inherited
     * fields are not searched. Only a missing field moves on to the next name; a failure on set
     * ends the search silently, and the fix then runs without the original.
     */
    private void trySetOriginalField(Object fixInstance, Object originalInstance) {
        try {
            String[] possibleFieldNames = {"original", "mOriginal", "target", "mTarget", "source"};

            for (String fieldName : possibleFieldNames) {
                try {
                    Field field = fixInstance.getClass().getDeclaredField(fieldName);
                    field.setAccessible(true);
                    field.set(fixInstance, originalInstance);
                    LogUntil.d(TAG + "设置原实例字段: " + fieldName);
                    return;
                } catch (NoSuchFieldException e) {
                    // 继续尝试下一个字段名
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Returns the first declared method with the right name and parameter count, searching the fix
     * class and then its superclasses up to but excluding Object. When overloads share a count,
     * the choice follows getDeclaredMethods order, which is unspecified. Null args count as zero
     * parameters.
     */
    private Method findCompatibleMethod(Class<?> fixClass, String methodName, Object... args) {
        try {
            // 首先按方法名和参数个数匹配
            Method[] methods = fixClass.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    if (method.getParameterCount() == (args == null ? 0 : args.length)) {
                        return method;
                    }
                }
            }

            // 尝试父类方法
            Class<?> superClass = fixClass.getSuperclass();
            while (superClass != null && !superClass.equals(Object.class)) {
                for (Method method : superClass.getDeclaredMethods()) {
                    if (method.getName().equals(methodName)
                            && method.getParameterCount() == (args == null ? 0 : args.length)) {
                        return method;
                    }
                }
                superClass = superClass.getSuperclass();
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "查找方法失败: " + methodName, e);
        }

        return null;
    }

    /**
     * Returns versionName for isDexVersionMatch to compare with the dex name prefix; any lookup
     * failure gives "unknown".
     */
    private String getCurrentAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "unknown";
        }
    }

    /**
     * "com.app.Order" gives "com.app"; a name with no dot, or whose only dot is at index 0, gives
     * an empty string.
     */
    private String getPackageName(String fullClassName) {
        int lastDot = fullClassName.lastIndexOf('.');
        return lastDot > 0 ? fullClassName.substring(0, lastDot) : "";
    }

}
