package io.torvolio.hotfix;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import dalvik.system.DexClassLoader;

import io.torvolio.model.bean.HotfixBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HotFixManager {

    private static final String TAG = "HotFixManager";
    private static volatile HotFixManager instance;

    // 热修复文件目录
    private File hotfixDir;
    private static final String HOTFIX_DIR = "hotfix";

    // DexClassLoader列表
    private Map<String, DexClassLoader> dexLoaders = new ConcurrentHashMap<>();

    // 已修复的类实例缓存
    private Map<String, Object> fixedClassInstances = new ConcurrentHashMap<>();

    private Context context;

    // 热修复状态
    public static final int STATUS_NOT_DOWNLOAD = 0;
    public static final int STATUS_DOWNLOADED = 1;
    public static final int STATUS_APPLIED = 2;
    public static final int STATUS_EXPIRED = 3;

    private HotFixManager(Context context) {
        this.context = context.getApplicationContext();
        initHotfixDir();
    }

    public static HotFixManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HotFixManager.class) {
                if (instance == null) {
                    instance = new HotFixManager(context);
                }
            }
        }
        return instance;
    }

    private void initHotfixDir() {
        try {
            hotfixDir = new File(context.getFilesDir(), HOTFIX_DIR);
            if (!hotfixDir.exists()) {
                boolean created = hotfixDir.mkdirs();
                LogUntil.d( TAG + "创建热修复目录: " + created);
            }

            // 创建优化目录
            File optimizedDir = new File(hotfixDir, "optimized");
            if (!optimizedDir.exists()) {
                optimizedDir.mkdirs();
            }
        } catch (Exception e) {
            Log.e(TAG, "初始化热修复目录失败", e);
        }
    }

    /**
     * 加载Dex文件
     */
    public DexClassLoader loadDexFile(String dexFileName) {
        try {
            // 检查是否已加载
            if (dexLoaders.containsKey(dexFileName)) {
                return dexLoaders.get(dexFileName);
            }

            File dexFile = new File(hotfixDir, dexFileName);
            if (!dexFile.exists()) {
                LogUntil.d(TAG + "Dex文件不存在: " + dexFileName);
                return null;
            }

            // 创建优化目录
            File optimizedDir = new File(hotfixDir, "optimized_" + System.currentTimeMillis());
            if (!optimizedDir.exists()) {
                optimizedDir.mkdirs();
            }

            // 创建DexClassLoader
            DexClassLoader dexLoader = new DexClassLoader(
                    dexFile.getAbsolutePath(),
                    optimizedDir.getAbsolutePath(),
                    null,
                    context.getClassLoader()
            );

            dexLoaders.put(dexFileName, dexLoader);
            LogUntil.d(TAG + "✅ Dex文件加载成功: " + dexFileName);

            return dexLoader;
        } catch (Exception e) {
            Log.e(TAG, "加载Dex文件失败: " + dexFileName, e);
            return null;
        }
    }

    /**
     * 执行特定类的方法修复
     */
    public boolean applyMethodFix(String className, String methodName,
                                  Object target, Object... args) {
        try {
            // 查找对应的修复文件
            HotfixBean.DataBean fixInfo = findFixForClass(className);
            if (fixInfo == null) {
                return false;
            }

            // 加载修复文件
            DexClassLoader dexLoader = loadDexFile(fixInfo.getName());
            if (dexLoader == null) {
                return false;
            }

            // 从修复文件中加载类
            String fixClassName = className + "Fix"; // 修复类名规则
            Class<?> fixClass = dexLoader.loadClass(fixClassName);

            // 执行修复方法
            Method fixMethod = findMethod(fixClass, methodName, getParameterTypes(args));
           if (fixMethod != null){
                fixMethod.invoke(target, args);
                LogUntil.d(TAG + "✅ 方法修复成功: " + className + "." + methodName);
                return true;
            }
        }catch (Exception e) {
            Log.e(TAG, "执行方法修复失败: " + className + "." + methodName, e);
        }

        return false;
    }

    private HotfixBean.DataBean findFixForClass(String className) {
        try {
            String hotfixJson = SpManagerUitl.redSpString(ConStantUtil.SP_HOTFIX_INFO);
            if (TextUtils.isEmpty(hotfixJson)) {
                return null;
            }

            List<HotfixBean.DataBean> hotfixList = GsonUtils.jsonToList(hotfixJson, HotfixBean.DataBean.class);
            if (hotfixList == null || hotfixList.isEmpty()) {
                return null;
            }

            // 根据类名匹配修复文件
            String simpleClassName = getSimpleClassName(className);
            for (HotfixBean.DataBean fix : hotfixList) {
                if (fix.getName().contains(simpleClassName) &&
                        "1".equals(fix.getStatus())){
                    return fix;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "查找类修复信息失败", e);
        }

        return null;
    }

    // 获取参数类型
    private Class<?>[] getParameterTypes(Object... args) {
        if (args == null || args.length == 0) {
            return new Class<?>[0];
        }

        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                types[i] = args[i].getClass();
            } else {
                types[i] = Object.class;
            }
        }
        return types;
    }

    // 查找方法
    private Method findMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        try {
            // 尝试获取声明的方法（包括私有方法）
            return clazz.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            // 尝试在父类中查找
            Class<?> superClass = clazz.getSuperclass();
            while (superClass != null) {
                try {
                    return superClass.getDeclaredMethod(methodName, parameterTypes);
                } catch (NoSuchMethodException ex) {
                    superClass = superClass.getSuperclass();
                }
            }

            // 尝试在接口中查找
            for (Class<?> iface : clazz.getInterfaces()) {
                try {
                    return iface.getDeclaredMethod(methodName, parameterTypes);
                } catch (NoSuchMethodException ex) {
                    // 继续查找
                }
            }

            Log.e(TAG, "找不到方法: " + methodName);
            return null;
        }
    }

    // 获取简单类名
    private String getSimpleClassName(String fullClassName) {
        if (fullClassName == null) {
            return "";
        }
        int lastDot = fullClassName.lastIndexOf('.');
        if (lastDot > 0) {
            return fullClassName.substring(lastDot + 1);
        }
        return fullClassName;
    }

    // 获取修复文件的完整路径
    public String getFixFilePath(String fileName) {
        if (hotfixDir != null && hotfixDir.exists()) {
            return new File(hotfixDir, fileName).getAbsolutePath();
        }
        return null;
    }

    // 保存修复状态
    public void saveFixStatus(String fixId, int status) {
        SpManagerUitl.saveSpInt("hotfix_status_" + fixId, status);
    }

    // 获取修复状态
    public int getFixStatus(String fixId) {
        return SpManagerUitl.redSpInt("hotfix_status_" + fixId, STATUS_NOT_DOWNLOAD);
    }

    // 标记修复为已应用
    public void markFixAsApplied(String fixId) {
        saveFixStatus(fixId, STATUS_APPLIED);
    }

    // 检查是否有对应类的修复
    public boolean hasFixForClass(String className) {
        return findFixForClass(className) != null;
    }
}
