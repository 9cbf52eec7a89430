package io.torvolio.utils;

import android.text.TextUtils;

import io.torvolio.model.bean.AssetGroup;
import io.torvolio.model.bean.ListItemGroup;
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asset data processor utility class
 *
 * List item types: 0 = group header, 1 = asset item.
 *
 * The main functions:
 * 1. Convert the flat data into a grouped list display structure.
 * 2. Handles group expansion status.
 * 3. Identifies whether group data exists.
 * 4. Provide a data update mechanism.
 */
public class AssetDataProcessor {

	/**
	 * Process raw asset data and convert it to a grouped list
	 *
	 * Logic process:
	 * 1. Traverse all assets
	 * 2. Group by group_key
	 * 3. Assets without group_key are skipped
	 * 4. Members of expanded groups follow their group header.
	 *
	 * @param rawAssets The original list of assets
	 * @return List processed including group headers and asset items
	 */
	public static List<ListItemGroup> processAssets(List<AssetGenesisBean> rawAssets) {
		
		if (rawAssets == null || rawAssets.isEmpty()) {
			return new ArrayList<>();
		}

		List<ListItemGroup> items = new ArrayList<>();

		Map<String, AssetGroup> groupMap = new HashMap<>();

		for (AssetGenesisBean asset : rawAssets) {
			String groupKey = asset.getGroup_key();
			
			if (!TextUtils.isEmpty(groupKey)) {

				if (!groupMap.containsKey(groupKey)) {

					groupMap.put(groupKey, new AssetGroup(groupKey, asset));
				} else {

					AssetGroup group = groupMap.get(groupKey);
					group.addMember(asset);
				}
			}
		}

		if (groupMap.isEmpty()) {
			return items;
		}

		List<String> sortedGroupKeys = new ArrayList<>(groupMap.keySet());
		
		for (String groupKey : sortedGroupKeys) {
			AssetGroup group = groupMap.get(groupKey);
			
			if (group != null && group.getMemberCount() > 0) {
				// Add grouped header items
				items.add(new ListItemGroup(0, group));

				// If the group is in the expanded state, add all group members
				if (group.isExpanded()) {
					for (AssetGenesisBean member : group.getMembers()) {
						items.add(new ListItemGroup(1, member));
					}
				}
			}
		}

		return items;
	}

	/**
	 * Grouped data detection
	 *
	 * Function: Quickly determine whether data with group_key exists
	 * Detection flow:
	 * 1. Traverse all assets
	 * 2. Check whether group_key is null or empty
	 * 3. Return true immediately if found that a non-empty group_key exists.
	 *
	 * @param assets The list of assets to be checked
	 * @return true means there is grouped data, false means there is no grouped data.
	 */
	public static boolean hasGroupData(List<AssetGenesisBean> assets) {
		
		if (assets == null || assets.isEmpty()) {
			return false;
		}

		for (AssetGenesisBean asset : assets) {
			String groupKey = asset.getGroup_key();
			
			// Check whether group_key exists
			if (!TextUtils.isEmpty(groupKey)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Get the number of asset groups
	 * @param assets Original asset list
	 * @return The number of asset groups
	 */
	public static int getGroupCount(List<AssetGenesisBean> assets) {
		
		if (assets == null || assets.isEmpty()) {
			return 0;
		}

		Map<String, Integer> groupCountMap = new HashMap<>();
		
		for (AssetGenesisBean asset : assets) {
			String groupKey = asset.getGroup_key();
			
			if (!TextUtils.isEmpty(groupKey)) {
				
				groupCountMap.put(groupKey, 1);
			}
		}

		return groupCountMap.size();
	}

	/**
	 * Get all group_key lists
	 * @param assets Original asset list
	 * @return A list containing all group_keys
	 */
	public static List<String> getAllGroupKeys(List<AssetGenesisBean> assets) {
		
		List<String> groupKeys = new ArrayList<>();

		if (assets != null) {
			for (AssetGenesisBean asset : assets) {
				String groupKey = asset.getGroup_key();
				
				if (!TextUtils.isEmpty(groupKey) && !groupKeys.contains(groupKey)) {
					groupKeys.add(groupKey);
				}
			}
		}

		return groupKeys;
	}

	/**
	 * Toggle the expansion status of the specified group.
	 *
	 * Operation logic:
	 * 1. Check if the location is effective.
	 * 2. Find the group header based on the location
	 * 3. Flip the expanded state of the group
	 * 4. Refold/expand all child nodes of the group accordingly
	 * 5. Returns the updated list
	 *
	 * @param items Current data list
	 * @param position The position of the group header
	 * @return Updated list
	 */
	public static List<ListItemGroup> toggleGroupExpansion(List<ListItemGroup> items, int position) {
		
		if (items == null || position < 0 || position >= items.size()) {
			return items == null ? new ArrayList<>() : new ArrayList<>(items);
		}

		List<ListItemGroup> newItems = new ArrayList<>(items);

		ListItemGroup groupItem = newItems.get(position);
		if (groupItem.getType() != 0) {
			return newItems;
		}

		AssetGroup group = copyGroup((AssetGroup) groupItem.getData());
		newItems.set(position, new ListItemGroup(0, group));
		boolean currentExpanded = group.isExpanded();

		if (currentExpanded) {

			int startIndex = position + 1;
			int endIndex = startIndex;
			
			while (endIndex < newItems.size() && 
				   newItems.get(endIndex).getType() == 1) {
				endIndex++;
			}
			
			for (int i = startIndex; i < endIndex; i++) {
				newItems.remove(startIndex);
			}

			group.setExpanded(false);
		} else {

			List<AssetGenesisBean> members = group.getMembers();

			int insertIndex = position + 1;
			
			for (AssetGenesisBean member : members) {
				newItems.add(insertIndex, new ListItemGroup(1, member));
				insertIndex++;
			}

			group.setExpanded(true);
		}

		return newItems;
	}

	/**
	 * Find the position of the specified group header
	 *
	 * @param items Data list
	 * @param groupKey Group Identification
	 * @return The group header location, or -1 if not found.
	 */
	public static int findGroupIndex(List<ListItemGroup> items, String groupKey) {
		
		if (items == null || groupKey == null) {
			return -1;
		}

		for (int i = 0; i < items.size(); i++) {
			ListItemGroup item = items.get(i);

			if (item.getType() == 0) {
				AssetGroup group = (AssetGroup) item.getData();
				if (groupKey.equals(group.getGroupKey())) {
					return i;
				}
			}
		}

		return -1;
	}

	private static AssetGroup copyGroup(AssetGroup group) {
		List<AssetGenesisBean> members = group.getMembers();
		AssetGroup copy = new AssetGroup(group.getGroupKey(), members.get(0));
		for (int i = 1; i < members.size(); i++) {
			copy.addMember(members.get(i));
		}
		copy.setExpanded(group.isExpanded());
		return copy;
	}
}
