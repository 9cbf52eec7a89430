/*
 * Merges a remote channel list given as JSON into locally stored channel data, then writes the
 * result into the first wallet row. handleChannelData validates its input, parses both JSON
 * strings and calls mergeChannelData. That method routes each remote group to mergeAssets00 for
 * asset id "00" or to mergeOtherAssets otherwise. The merged model is then handed to
 * saveChannelModel on a background thread. Merging only appends channels whose ids are not yet
 * stored, so existing items keep their names, remarks and lock flags.
 */
package io.torvolio.utils.unchannel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseLockedException;

import com.google.gson.Gson;

import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.model.bean.ChannelDataModel;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChannelDataHelper {
    /**
     * One shared Gson both parses the remote response and serializes the merged model for storage.
     */
    private static final Gson gson = new Gson();

    /**
     * 处理远程数据并与本地数据合并
     * @param context 应用上下文
     * @param remoteDataJson 远程数据JSON
     * @param localChannelModelJson 本地数据JSON
     */
    public static void handleChannelData(Context context, String remoteDataJson, String localChannelModelJson, DBdao dBdao) {
        // 检查dBdao
        if (dBdao == null) {
            LogUntil.e("Wallet DAO is null");
            return;
        }

         // Empty remote input leaves stored data untouched: nothing is parsed or saved.
         if (StringUtils.isStrEmpty(remoteDataJson)) {
              LogUntil.d("Remote channel data is empty");
              return;
         }
        // 解析本地数据
        ChannelDataModel oldChannelModel = GsonUtils.GsonToBean(localChannelModelJson, ChannelDataModel.class);
        // 解析远程数据
        ChannelResponse newModel = gson.fromJson(remoteDataJson, ChannelResponse.class);
         if (newModel == null || newModel.getData() == null) {
             LogUntil.d("Invalid remote channel data format");
             return;
         }
        // 合并数据
        ChannelDataModel mergedModel = mergeChannelData(oldChannelModel, newModel);
        // 异步保存
        ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
        saveExecutor.execute(() -> {
            saveChannelModel(context, mergedModel, dBdao);
        });
        saveExecutor.shutdown();
    }
    
    /**
     * Builds a new model whose lists first receive the old model's items and groups, so new
     * channels are appended after them. A null old model starts empty, and remote groups without a
     * channel list are skipped.
     */
    private static ChannelDataModel mergeChannelData(ChannelDataModel oldModel, ChannelResponse newResponse) {
        ChannelDataModel result = new ChannelDataModel();

         // 初始化：将旧数据快照加入结果模型
         if (oldModel != null) {
              result.getAssets00().addAll(oldModel.getAssets00());
              result.getOtherAssetsGroups().addAll(oldModel.getOtherAssetsGroups());
         }

        // 处理新数据
        for (ChannelResponse.Data.Group newGroup : newResponse.getData().getGroup()) {
            if (newGroup.getChannels() == null) continue;

             // Calling equals on the literal avoids a null dereference when a group has no
             // asset_id; such groups go to mergeOtherAssets.
             if ("00".equals(newGroup.getAsset_id())) {
                  // 处理资产ID为00的分组
                  mergeAssets00(result, newGroup);
             } else {
                  // 处理其他资产ID的分组
                  mergeOtherAssets(result, newGroup);
             }
        }

        return result;
    }


    private static void mergeAssets00(ChannelDataModel result, ChannelResponse.Data.Group newGroup) {
        // 构建ID索引（基于已合并的数据）
        Set<String> existingChanIds = new HashSet<>();
        for (ChannelDataModel.ChannelItem item : result.getAssets00()) {
            existingChanIds.add(item.getChan_id());
        }

        // Numbering continues after the channels already stored. If two channels are stored,
        // the next new one is named btc3.
        int nextNumber = result.getAssets00().size();
        for (ChannelResponse.Data.Group.Channel newChannel : newGroup.getChannels()) {
            // Stored ids are strings, so the remote channel_id is turned into one with
            // String.valueOf before the lookup.
            String newChanId = String.valueOf(newChannel.getChannel_id());
            if (!existingChanIds.contains(newChanId)) {
                nextNumber++;
                ChannelDataModel.ChannelItem newItem = new ChannelDataModel.ChannelItem(
                        newChannel.getChannel_point(),
                        "btc" + nextNumber,
                        newChanId,
                        "00",
                        "",       // remark
                        false     // isLock
                );
                result.getAssets00().add(newItem);
            }
        }
    }

    private static void mergeOtherAssets(ChannelDataModel result, ChannelResponse.Data.Group newGroup) {
        String assetsId = newGroup.getAsset_id();
        // Groups are matched by asset id in the merged model, so new channels land in the group
        // already loaded from local data.
        ChannelDataModel.ChannelGroup oldGroup = result.findGroupById(assetsId);

        // 若不存在，新建分组
        if (oldGroup == null) {
            oldGroup = new ChannelDataModel.ChannelGroup(assetsId);
            result.getOtherAssetsGroups().add(oldGroup);
        }

        // 构建ID索引（基于已合并的数据）
        Set<String> existingChanIds = new HashSet<>();
        for (ChannelDataModel.ChannelItem item : oldGroup.getChannelItems()) {
            existingChanIds.add(item.getChan_id());
        }

        // Numbering continues after the group's stored channels, giving 资产通道(1), 资产通道(2) and so on.
        int nextNumber = oldGroup.getChannelItems().size();
        for (ChannelResponse.Data.Group.Channel newChannel : newGroup.getChannels()) {
            String newChanId = String.valueOf(newChannel.getChannel_id());
            if (!existingChanIds.contains(newChanId)) {
                // With three stored items and two unseen remote channels, the new ones become
                // 资产通道(4) and 资产通道(5).
                nextNumber++;
                ChannelDataModel.ChannelItem newItem = new ChannelDataModel.ChannelItem(
                        newChannel.getChannel_point(),
                        "资产通道(" + nextNumber + ")",
                        newChanId,
                        assetsId,
                        "",
                        false
                );
                oldGroup.getChannelItems().add(newItem);
            }
        }
    }

    private static void saveChannelModel(Context context, ChannelDataModel model, DBdao dBdao) {
         if (dBdao == null) {
              LogUntil.e("DBdao is null, cannot save channel model");
              return;
         }

         // The model is serialized once before the loop, so every attempt writes the same JSON.
         String newJson = gson.toJson(model);
         // Only a locked database is retried, up to three attempts with a 100 ms pause between
         // them. A closed connection, any other exception, or an interrupt during the pause ends
         // the loop at once.
         int maxRetries = 3;
         int retryCount = 0;

         while (retryCount < maxRetries) {
              try {
                   // 尝试获取钱包数据
                   List<WalletBean> walletBeans = dBdao.getSelectWallectData();
                   WalletBean walletBean;

                   if (walletBeans != null && !walletBeans.isEmpty()) {
                        // The first wallet row returned is updated; with no rows, a new WalletBean
                        // carrying only channelTab is passed to updateDB.
                        walletBean = walletBeans.get(0);
                   } else {
                        walletBean = new WalletBean();
                   }

                   // 更新数据并保存
                   walletBean.channelTab = newJson;
                   dBdao.updateDB(walletBean);
                   break; // 成功则退出循环

              } catch (SQLiteDatabaseLockedException e) {
                   retryCount++;
                   LogUntil.w("Database locked, retrying... Attempts left: " + (maxRetries - retryCount));
                   try {
                        Thread.sleep(100); // 等待后重试
                   } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        break;
                   }
              } catch (IllegalStateException e) {
                   LogUntil.e("Database connection closed: " + e.getMessage());
                   break;
              } catch (Exception e) {
                   LogUntil.e("Error saving channel model: " + e.getMessage());
                   break;
              }
         }

         // retryCount reaches 3 only when all three attempts hit a lock; the other exits leave it
         // lower and skip this message.
         if (retryCount == maxRetries) {
              LogUntil.e("Failed to save channel model after retries");
         }
    }
}
