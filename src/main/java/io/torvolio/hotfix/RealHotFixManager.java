/*
 * Loads patch classes from dex files stored in the app's private "hotfix" directory and runs a
 * method on them in place of app code. The config list is kept in SharedPreferences as JSON, read
 * once when the singleton is built, and indexed by a class name derived from each dex file name.
 * applyMethodFix takes a caller's class name through four steps: it finds the config, then loads
 * and caches a DexClassLoader for that file, then finds and caches the patch class by trying
 * likely names and scanning the dex's class list, then instantiates it, injects the caller's
 * object and invokes the method by name and argument count. applyFixWithMemoryLoader follows a
 * separate route that reads the dex into memory with InMemoryDexClassLoader and caches nothing.
 */
package io.torvolio.hotfix;

import android.content.Context;

import com.google.gson.Gson;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;
import dalvik.system.DexFile;
import dalvik.system.InMemoryDexClassLoader;

import io.torvolio.model.bean.HotfixBean;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 真正的热修复管理器 - 通过DexClassLoader加载修复类
 */
public class RealHotFixManager {
    private static final String TAG = "RealHotFixManager";
    /**
     * Every dex name is resolved against this subdirectory of the app's files directory, and
     * resolveDexFile rejects names that escape it.
     */
    private static final String HOTFIX_DIR = "hotfix";
    /**
     * Each loadDexFile call creates a fresh timestamped subfolder here as the DexClassLoader's
     * optimized output directory.
     */
    private static final String DEX_OPT_DIR = "dex_opt";

    /**
     * volatile lets the unsynchronized null check in getInstance see a fully constructed instance
     * published by another thread.
     */
    private static volatile RealHotFixManager instance;
    /**
     * Holds the application context, so the singleton does not keep the caller's Activity
     * reachable.
     */
    private Context context;

    /**
     * Set once by initDirs during construction, and read by resolveDexFile and loadDexFile
     * afterwards.
     */
    private File hotfixDir;
    private File dexOptDir;

    // 修复配置：key是类名，value是修复信息
    private Map<String, HotfixBean.DataBean> fixConfigs = new HashMap<>();

    // 已加载的Dex文件缓存：key是dex文件名，value是ClassLoader
    private Map<String, DexClassLoader> dexLoaders = new HashMap<>();

    // 已加载的修复类缓存：key是dex文件名，value是Class对象
    private Map<String, Class<?>> fixClasses = new HashMap<>();

    /**
     * Directories are created before configs load, so later dex lookups have a base folder; this
     * is the only place the stored configs are read.
     */
    private RealHotFixManager(Context context) {
        this.context = context.getApplicationContext();
        initDirs();
        loadFixConfigs();
    }

    /**
     * Double-checked locking: the context argument matters only on the first call, and later calls
     * return the existing instance whatever context they pass.
     */
    public static RealHotFixManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RealHotFixManager.class) {
                if (instance == null) {
                    instance = new RealHotFixManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The mkdirs results are not checked, so a failure here surfaces only later, as missing-file
     * results from the dex loaders.
     */
    private void initDirs() {
        // 创建hotfix目录
        hotfixDir = new File(context.getFilesDir(), HOTFIX_DIR);
        if (!hotfixDir.exists()) {
            hotfixDir.mkdirs();
        }

        // 创建dex优化目录
        dexOptDir = new File(context.getFilesDir(), DEX_OPT_DIR);
        if (!dexOptDir.exists()) {
            dexOptDir.mkdirs();
        }
    }

    /**
     * 从SharedPreferences加载修复配置
     */
    private void loadFixConfigs() {
        // With no stored JSON, fixConfigs stays empty and every lookup reports no fix.
        try {
            String jsonConfig = SpManagerUitl.redSpString("hotfix_configs");
            if (jsonConfig == null || jsonConfig.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            // The stored value must be a JSON array of DataBean objects, the same shape
            // saveFixConfigs writes.
            HotfixBean.DataBean[] dataBeans = gson.fromJson(jsonConfig, HotfixBean.DataBean[].class);

            if (dataBeans != null) {
                // Existing entries are cleared only after a successful parse, so malformed JSON
                // leaves the map as it was, because the exception skips this block.
                fixConfigs.clear();
                for (HotfixBean.DataBean dataBean : dataBeans) {
                    // 从dex文件名解析类名
                    String className = extractClassNameFromDexName(dataBean.getName());
                    if (className != null) {
                        // Two dex files that map to the same class name keep only the later one in
                        // the array.
                        fixConfigs.put(className, dataBean);
                    }
                }
            }
        } catch (Exception e) {
            LogUntil.d(TAG + "加载修复配置失败", e);
        }
    }

    /**
     * 从dex文件名提取类名
     * 例如：HOTFIX_WallectInfoActivityFix.dex
     * 提取：WallectInfoActivity
     */
    private String extractClassNameFromDexName(String dexName) {
        // Example: "HOTFIX_WallectInfoActivityFix.dex" keeps the text after the first underscore,
        // "WallectInfoActivityFix.dex", drops ".dex" to give "WallectInfoActivityFix", then strips
        // "Fix" to return "WallectInfoActivity".
        try {
            if (dexName.contains("_")) {
                String withoutPrefix = dexName.substring(dexName.indexOf("_") + 1);
                // replace removes every occurrence of ".dex" in the remainder, not only a trailing
                // one.
                String className = withoutPrefix.replace(".dex", "");

                // 去掉Fix后缀（如果有的话）
                if (className.endsWith("Fix")) {
                    return className.substring(0, className.length() - 3);
                }
                return className;
            }
            // Without an underscore no "Fix" suffix is stripped: "MyPatch.dex" gives "MyPatch".
            return dexName.replace(".dex", "");
        } catch (Exception e) {
            // A null name throws inside the try, so callers get null and skip that config entry.
            LogUntil.d(TAG + "提取类名失败: " + dexName, e);
            return null;
        }
    }

    /**
     * 保存修复配置
     */
    public void saveFixConfigs(HotfixBean.DataBean[] dataBeans) {
        try {
            // A null or empty array is a no-op: both the stored JSON and the in-memory map keep
            // their previous contents.
            if (dataBeans != null && dataBeans.length > 0) {
                Gson gson = new Gson();
                String json = gson.toJson(dataBeans);
                SpManagerUitl.saveSpString("hotfix_configs", json);

                // 更新内存中的配置
                fixConfigs.clear();
                // The map is rebuilt with the same keying rule as loadFixConfigs, so memory
                // matches what a restart would read back.
                for (HotfixBean.DataBean dataBean : dataBeans) {
                    String className = extractClassNameFromDexName(dataBean.getName());
                    if (className != null) {
                        fixConfigs.put(className, dataBean);
                    }
                }
            }
        } catch (Exception e) {
            LogUntil.d(TAG + "保存修复配置失败", e);
        }
    }

    /**
     * 检查某个类是否有可用的修复
     */
    public boolean hasFixForClass(String className) {
        // Only the presence of a config is checked, not its status, so this can be true while
        // applyMethodFix returns false for a status other than "1".
        try {
            // 提取简单类名
            String simpleClassName = getSimpleClassName(className);
            return fixConfigs.containsKey(simpleClassName);
        } catch (Exception e) {
            LogUntil.d(TAG + "检查修复失败: " + className, e);
            return false;
        }
    }

    /**
     * 获取简单类名（去掉包名）
     */
    private String getSimpleClassName(String className) {
        if (className == null) return null;

        // "io.torvolio.WallectInfoActivity" gives "WallectInfoActivity"; a name with no dot, or
        // with only a leading dot, is returned unchanged because lastDot must be above 0.
        int lastDot = className.lastIndexOf('.');
        if (lastDot > 0) {
            return className.substring(lastDot + 1);
        }
        return className;
    }

    /**
     * 加载Dex文件
     */
    public boolean loadDexFile(String dexName) {
        // Builds a DexClassLoader whose parent is the app's class loader, so class lookups
        // delegate to the app first and the dex supplies only classes the app lacks; every failure
        // is logged and reported as false.
        try {
            File dexFile = resolveDexFile(dexName);
            if (dexFile == null) {
                LogUntil.d(TAG + "Dex文件路径无效: " + dexName);
                return false;
            }
            if (!dexFile.exists()) {
                LogUntil.d(TAG + "Dex文件不存在: " + dexFile.getAbsolutePath());
                return false;
            }

            LogUntil.d(TAG + "加载Dex文件: " + dexName + ", 大小: " + dexFile.length() + " bytes");

            // 创建优化输出目录
            File optDir = new File(dexOptDir, "opt_" + System.currentTimeMillis());
            // The timestamp makes a new optimization folder on every call; earlier folders are
            // left on disk.
            if (!optDir.exists()) {
                optDir.mkdirs();
            }

            // 使用DexClassLoader加载dex
            DexClassLoader dexLoader = new DexClassLoader(
                    dexFile.getAbsolutePath(),
                    optDir.getAbsolutePath(),
                    null,
                    context.getClassLoader()
            );

            // 测试Dex文件是否可以加载
            testDexLoading(dexLoader, dexName);

            // 缓存加载器
            dexLoaders.put(dexName, dexLoader);

            // The loader is now cached under dexName, replacing any earlier loader for that name;
            // testDexLoading only logs, so it cannot turn this result into failure.
            LogUntil.d(TAG + "✅ Dex文件加载成功: " + dexName);
            return true;

        } catch (Exception e) {
            LogUntil.d(TAG + "加载Dex文件失败: " + dexName, e);
            return false;
        }
    }

    /**
     * 测试Dex加载
     */
    private void testDexLoading(DexClassLoader classLoader, String dexName) {
        // Diagnostic only: it logs which candidate name resolves, and if none does, it lists the
        // dex contents; every exception, including a null extracted name, is caught and logged.
        try {
            LogUntil.d(TAG + "=== 测试Dex文件 ===");
            LogUntil.d(TAG + "Dex文件名: " + dexName);

            // 从dex文件名提取类名
            String className = extractClassNameFromDexName(dexName);
            LogUntil.d(TAG + "提取的类名: " + className);

            // 测试不同的类名组合
            String[] possibleClassNames = {
                    className + "_Fix",           // WallectInfoActivity_Fix
                    className,                     // WallectInfoActivity
                    "fix." + className,           // fix.WallectInfoActivity
                    "L" + className.replace('.', '/') + "_Fix;",  // 原始格式
            };

            // Candidates are tried in array order and the first that loads stops the search, so
            // the full scan runs only when all four miss.
            for (String testClassName : possibleClassNames) {
                try {
                    LogUntil.d(TAG + "尝试加载类: " + testClassName);
                    Class<?> testClass = classLoader.loadClass(testClassName);
                    LogUntil.d(TAG + "✅ 找到类: " + testClass.getName());
                    return;
                } catch (ClassNotFoundException e) {
                    // 继续尝试
                }
            }

            // 如果都找不到，尝试扫描所有类
            scanAllClassesInDex(classLoader);

        } catch (Exception e) {
            LogUntil.d(TAG + "测试Dex加载失败", e);
        }
    }

    /**
     * 扫描Dex中的所有类
     */
    private void scanAllClassesInDex(DexClassLoader classLoader) {
        // Reaches the loader's private pathList, then dexElements, then each element's dexFile
        // through reflection; any missing field throws and ends the scan with one log line.
        try {
            // 使用反射获取Dex中的所有类
            Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathListField.setAccessible(true);
            Object pathList = pathListField.get(classLoader);

            Field dexElementsField = pathList.getClass().getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);
            Object[] dexElements = (Object[]) dexElementsField.get(pathList);

            for (Object dexElement : dexElements) {
                Field dexFileField = dexElement.getClass().getDeclaredField("dexFile");
                dexFileField.setAccessible(true);
                Object dexFile = dexFileField.get(dexElement);

                // 获取所有类名
                try {
                    // entries() is looked up on each element's runtime DexFile object; if it is
                    // absent, that element is skipped with a log and the loop continues.
                    Method entriesMethod = dexFile.getClass().getMethod("entries");
                    Enumeration<String> entries = (Enumeration<String>) entriesMethod.invoke(dexFile);

                    LogUntil.d(TAG + "Dex中包含的类:");
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement();
                        LogUntil.d(TAG + "  - " + entry);
                    }
                } catch (NoSuchMethodException e) {
                    LogUntil.d(TAG + "entries()方法不存在", e);
                }
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "扫描Dex类失败", e);
        }
    }

    /**
     * 应用方法级修复
     */
    public boolean applyMethodFix(String className, String methodName, Object originalInstance, Object... args) {
        // Returns true only when a patch method was found and invoked without throwing; every
        // other path, including exceptions from the patch itself, returns false.
        try {
            String simpleClassName = getSimpleClassName(className);

            HotfixBean.DataBean fixConfig = fixConfigs.get(simpleClassName);
            // Only configs whose status equals the string "1" are applied; the comparison is
            // null-safe because the literal is on the left.
            if (fixConfig == null || !"1".equals(fixConfig.getStatus())) {
                return false;
            }

            String dexFileName = fixConfig.getName();
            DexClassLoader dexLoader = dexLoaders.get(dexFileName);

            // Lazy loading: the first fix for a dex file loads it, and later calls reuse the
            // cached loader until cleanup clears it.
            if (dexLoader == null) {
                if (!loadDexFile(dexFileName)) {
                    return false;
                }
                dexLoader = dexLoaders.get(dexFileName);
            }

            // The patch class is cached per dex file name, not per target class, so all classes
            // mapped to one dex share the first class found.
            Class<?> fixClass = fixClasses.get(dexFileName);
            if (fixClass == null) {
                fixClass = findFixClass(dexLoader, className, dexFileName);
                if (fixClass == null) {
                    LogUntil.d(TAG + "找不到修复类: " + className);
                    return false;
                }
                fixClasses.put(dexFileName, fixClass);
            }

            // 创建修复类实例
            Object fixInstance = fixClass.newInstance();

            // 设置原始实例（如果修复类需要）
            setOriginalInstance(fixInstance, originalInstance);

            // 调用修复方法
            Method fixMethod = findMethod(fixClass, methodName, args);
            // A new patch instance is built with its no-argument constructor on each call and gets
            // the caller's object injected; if no method matches name and argument count, control
            // falls through to return false.
            if (fixMethod != null) {
                // The args array is passed as the varargs array, so each element becomes one
                // parameter of the patch method.
                fixMethod.invoke(fixInstance, args);
                LogUntil.d(TAG + "✅ 方法热修复成功: " + className + "." + methodName);
                return true;
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "执行方法修复失败: " + className + "." + methodName, e);
        }

        return false;
    }

    /**
     * 查找修复类
     */
    private Class<?> findFixClass(DexClassLoader dexLoader, String className, String dexFileName) {
        // For "io.torvolio.WallectInfoActivity" it tries "io.torvolio.WallectInfoActivity_Fix" and
        // then "WallectInfoActivity_Fix" before scanning the dex contents.
        try {
            // 方法1：尝试从类名推断
            List<String> possibleNames = new ArrayList<>();
            possibleNames.add(className + "_Fix");
            possibleNames.add(getSimpleClassName(className) + "_Fix");

            for (String name : possibleNames) {
                try {
                    LogUntil.d(TAG + "尝试加载修复类: " + name);
                    Class<?> fixClass = dexLoader.loadClass(name);
                    LogUntil.d(TAG + "✅ 找到修复类: " + name);
                    return fixClass;
                } catch (ClassNotFoundException e) {
                    // 继续尝试
                }
            }

            // 方法2：扫描Dex文件查找类
            return scanForFixClass(dexLoader, getSimpleClassName(className));

        } catch (Exception e) {
            LogUntil.d(TAG + "查找修复类失败", e);
            return null;
        }
    }

    /**
     * 扫描Dex文件查找修复类
     */
    private Class<?> scanForFixClass(DexClassLoader dexLoader, String simpleClassName) {
        // Stricter scan first: an entry must contain the simple class name and also "Fix", "fix"
        // or "override"; if nothing qualifies, the looser reflection scan runs next.
        try {
            // 使用DexFile扫描
            String dexPath = getDexPath(dexLoader);
            if (dexPath != null) {
                DexFile dexFile = new DexFile(dexPath);
                Enumeration<String> classNames = dexFile.entries();

                while (classNames.hasMoreElements()) {
                    String classNameInDex = classNames.nextElement();
                    LogUntil.d(TAG + "Dex中的类: " + classNameInDex);

                    // 检查是否是修复类
                    if (classNameInDex.contains(simpleClassName) &&
                            (classNameInDex.contains("Fix") || classNameInDex.contains("fix") || classNameInDex.contains("override"))) {

                        try {
                            LogUntil.d(TAG + "✅ 扫描到修复类: " + classNameInDex);
                            // The DexFile is closed before loading because the class comes from
                            // the DexClassLoader, not from this DexFile object.
                            dexFile.close();
                            return dexLoader.loadClass(classNameInDex);
                        } catch (Exception e) {
                            // 继续尝试
                        }
                    }
                }
                // Reached when no entry qualified; falling through to the reflection scan, which
                // needs only the simple class name to appear in an entry.
                dexFile.close();
            }

            // 使用反射扫描
            return scanForFixClassByReflection(dexLoader, simpleClassName);

        } catch (Exception e) {
            LogUntil.d(TAG + "扫描修复类失败", e);
            return null;
        }
    }

    /**
     * 获取Dex文件路径
     */
    private String getDexPath(DexClassLoader dexLoader) {
        // Reads the private mFileName of each dex element through reflection and returns the first
        // path ending in ".dex"; a loader built from a file with another extension yields null.
        try {
            Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathListField.setAccessible(true);
            Object pathList = pathListField.get(dexLoader);

            Field dexElementsField = pathList.getClass().getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);
            Object[] dexElements = (Object[]) dexElementsField.get(pathList);

            for (Object dexElement : dexElements) {
                Field dexFileField = dexElement.getClass().getDeclaredField("dexFile");
                dexFileField.setAccessible(true);
                Object dexFile = dexFileField.get(dexElement);

                Field fileNameField = dexFile.getClass().getDeclaredField("mFileName");
                fileNameField.setAccessible(true);
                String fileName = (String) fileNameField.get(dexFile);

                // Only the first element with a ".dex" path is used, so a loader with several dex
                // paths is scanned through just that one.
                if (fileName != null && fileName.endsWith(".dex")) {
                    return fileName;
                }
            }
        } catch (Exception e) {
            LogUntil.d(TAG + "获取Dex路径失败", e);
        }
        return null;
    }

    /**
     * 通过反射扫描类
     */
    private Class<?> scanForFixClassByReflection(DexClassLoader dexLoader, String simpleClassName) {
        // Loosest match: the first entry containing the simple class name is loaded, whether or
        // not it looks like a patch class.
        try {
            // 获取Dex中的所有类
            Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathListField.setAccessible(true);
            Object pathList = pathListField.get(dexLoader);

            Field dexElementsField = pathList.getClass().getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);
            Object[] dexElements = (Object[]) dexElementsField.get(pathList);

            for (Object dexElement : dexElements) {
                Field dexFileField = dexElement.getClass().getDeclaredField("dexFile");
                dexFileField.setAccessible(true);
                Object dexFile = dexFileField.get(dexElement);

                // 尝试获取类名列表
                try {
                    Method entriesMethod = dexFile.getClass().getMethod("entries");
                    Enumeration<String> entries = (Enumeration<String>) entriesMethod.invoke(dexFile);

                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement();
                        // Matching is by substring, so "Main" also matches "MainActivity_Fix" or
                        // "DomainHelper"; the order of the enumeration decides which is returned.
                        if (entry.contains(simpleClassName)) {
                            LogUntil.d(TAG + "反射扫描到类: " + entry);
                            return dexLoader.loadClass(entry);
                        }
                    }
                } catch (NoSuchMethodException e) {
                    // 没有entries()方法，尝试其他方法
                    try {
                        // Fallback for DexFile objects without entries(): getClassNameList names
                        // may be in descriptor form and are normalized before loading.
                        Method getClassNameListMethod = dexFile.getClass().getMethod("getClassNameList");
                        String[] classNames = (String[]) getClassNameListMethod.invoke(dexFile);

                        for (String className : classNames) {
                            if (className.contains(simpleClassName)) {
                                String normalizedName = className;
                                // Example: "Lio/torvolio/Foo_Fix;" loses the leading "L" and
                                // trailing ";" to become "io/torvolio/Foo_Fix", then slashes
                                // become dots to give "io.torvolio.Foo_Fix".
                                if (normalizedName.startsWith("L") && normalizedName.endsWith(";")) {
                                    normalizedName = normalizedName.substring(1, normalizedName.length() - 1);
                                }
                                normalizedName = normalizedName.replace('/', '.');
                                LogUntil.d(TAG + "反射扫描到类: " + normalizedName);
                                return dexLoader.loadClass(normalizedName);
                            }
                        }
                    } catch (NoSuchMethodException ex) {
                        // 忽略
                    }
                }
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "反射扫描失败", e);
        }
        return null;
    }

    /**
     * 设置原始实例
     */
    private void setOriginalInstance(Object fixInstance, Object originalInstance) {
        // Field names are tried in array order, so a patch class declaring both "original" and
        // "target" receives the object in "original" only.
        try {
            // 尝试常见的字段名
            String[] fieldNames = {"original", "mOriginal", "target", "mTarget", "source", "mSource"};

            for (String fieldName : fieldNames) {
                try {
                    // getDeclaredField sees only fields declared on the patch class itself, not
                    // inherited ones; an exception other than NoSuchFieldException, such as a type
                    // mismatch, ends the whole search silently.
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
            // 忽略，字段可能不存在或类型不匹配
        }
    }

    /**
     * 查找方法
     */
    private Method findMethod(Class<?> clazz, String methodName, Object... args) {
        // Matches by name and parameter count only, ignoring parameter types; among overloads with
        // equal counts, the result depends on getDeclaredMethods order, which Java does not
        // specify.
        try {
            // 先找所有方法，按参数数量匹配
            Method[] allMethods = clazz.getDeclaredMethods();
            for (Method method : allMethods) {
                if (method.getName().equals(methodName)) {
                    int paramCount = method.getParameterCount();
                    int argCount = args == null ? 0 : args.length;

                    if (paramCount == argCount) {
                        return method;
                    }
                }
            }

            // 在父类中查找
            Class<?> superClass = clazz.getSuperclass();
            // Superclasses are searched upward to Object with the same name-and-count rule, after
            // every method declared on the class itself has been checked.
            int superArgCount = args == null ? 0 : args.length;
            while (superClass != null) {
                for (Method method : superClass.getDeclaredMethods()) {
                    if (method.getName().equals(methodName) && method.getParameterCount() == superArgCount) {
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
     * 获取包名
     */
    private String getPackageName(String className) {
        // "io.torvolio.Foo" gives "io.torvolio"; a name with no dot, or only a leading one, gives
        // the empty string.
        int lastDot = className.lastIndexOf('.');
        if (lastDot > 0) {
            return className.substring(0, lastDot);
        }
        return "";
    }

    /**
     * 清理资源
     */
    public void cleanup() {
        // After this, fixConfigs stays empty until saveFixConfigs runs, because loadFixConfigs
        // runs only in the constructor.
        dexLoaders.clear();
        fixClasses.clear();
        fixConfigs.clear();
    }

    /**
     * 完全内存加载
     */
    public boolean applyFixWithMemoryLoader(String className, Object originalInstance) {
        // Independent of the DexClassLoader caches: every call reads the file again and builds a
        // new in-memory loader whose parent is this class's loader.
        try {
            String simpleClassName = getSimpleClassName(className);

            HotfixBean.DataBean fixConfig = fixConfigs.get(simpleClassName);
            if (fixConfig == null || !"1".equals(fixConfig.getStatus())) {
                return false;
            }

            File dexFile = resolveDexFile(fixConfig.getName());
            if (dexFile == null || !dexFile.exists()) {
                return false;
            }

            // 读取dex文件到内存
            byte[] dexBytes = readFileToBytes(dexFile);
            // Wraps the array without copying, so the buffer's position 0 is the dex file's first
            // byte.
            ByteBuffer dexBuffer = ByteBuffer.wrap(dexBytes);

            // 创建InMemoryDexClassLoader
            InMemoryDexClassLoader inMemoryLoader =
                    new InMemoryDexClassLoader(dexBuffer, getClass().getClassLoader());

            // 尝试加载修复类
            String[] possibleNames = {
                    className + "_Fix",
                    simpleClassName + "_Fix",
                    "fix." + simpleClassName
            };

            // For each candidate name, a missing class moves on to the next; any other failure,
            // including a missing init(), leaves the loop through the outer catch and returns
            // false.
            for (String name : possibleNames) {
                try {
                    Class<?> fixClass = inMemoryLoader.loadClass(name);
                    Object fixInstance = fixClass.newInstance();

                    // 调用修复方法
                    try {
                        // Prefers a public fix(Object), declared or inherited, which receives the
                        // caller's object directly.
                        Method fixMethod = fixClass.getMethod("fix", Object.class);
                        fixMethod.invoke(fixInstance, originalInstance);
                        LogUntil.d(TAG + "✅ 内存加载修复成功");
                        return true;
                    } catch (NoSuchMethodException e) {
                        // Fallback: a public no-argument init() is called, and it receives nothing
                        // about the caller's object.
                        Method initMethod = fixClass.getMethod("init");
                        initMethod.invoke(fixInstance);
                        return true;
                    }

                } catch (ClassNotFoundException e) {
                    // 继续尝试
                }
            }

        } catch (Exception e) {
            LogUntil.d(TAG + "内存加载修复失败", e);
        }
        return false;
    }

    /**
     * 解析hotfix目录下的Dex文件，路径不在该目录内时返回null
     */
    private File resolveDexFile(String dexName) {
        // Empty or null names return null before any file access, and callers treat null as "no
        // file".
        if (dexName == null || dexName.isEmpty()) {
            return null;
        }
        try {
            File dexFile = new File(hotfixDir, dexName);
            // The trailing separator keeps a sibling folder such as "hotfix2" from passing the
            // prefix test; names such as "../x.dex", or "." alone, resolve outside the base and
            // return null.
            String basePath = hotfixDir.getCanonicalPath() + File.separator;
            if (!dexFile.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
            return dexFile;
        } catch (Exception e) {
            LogUntil.d(TAG + "解析Dex路径失败: " + dexName, e);
            return null;
        }
    }

    /**
     * 读取文件为字节数组
     */
    private byte[] readFileToBytes(File file) throws Exception {
        // Copies the file in 4096-byte chunks into a growing buffer and returns the whole contents
        // as one array.
        InputStream in = new FileInputStream(file);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        in.close();
        return bos.toByteArray();
    }
}
