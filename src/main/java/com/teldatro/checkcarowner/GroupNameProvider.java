/*
 * Maps a list position to the name of the group that row belongs to.
 */
package com.teldatro.checkcarowner;

/**
 * 列表分组名：同名的相邻行归为一组，组名画在组首行上方。
 */
public interface GroupNameProvider {

    String getGroupName(int position);
}
