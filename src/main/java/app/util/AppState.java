package app.util;

/**
 * The flavor flags are computed once, at class load, from APP_FLAVOR; assigning APP_FLAVOR later
 * does not update them.
 */
public class AppState {
    public static String APP_FLAVOR = "smzb";

    /**
     * This tests the literal "smzb", not APP_FLAVOR, so it is false whatever flavor is set.
     */
    public static boolean isLdsports = "smzb".contains("ldsports");
    /**
     * These flags use substring matching, so one flavor string can set several flags.
     */
    public static boolean isKl99 = APP_FLAVOR.contains("kl99");
    public static boolean isSmtv = APP_FLAVOR.contains("smtv");
    public static boolean isSmzb = APP_FLAVOR.contains("smzb");
    public static boolean isHqzb = APP_FLAVOR.contains("hqzb");
    public static boolean isPinqiu = APP_FLAVOR.contains("pinqiu");

    /**
     * Feature switches, computed once at class load from the flavor flags above. Callers read each
     * pair or triple together, so a group is on for any of its members' flavors. The switches
     * that no flavor is known to turn on stay false.
     */
    public static boolean videoTabEnabled = isSmtv;
    public static boolean extraVideoTabEnabled = isSmzb;
    public static boolean useCategoryTags = isSmtv;
    public static boolean useCategoryTagsAlt = isSmzb;
    /**
     * Chips of parent types, looked up in typeChildMap, which only TypeMapObserver's ldsports branch
     * fills; the other flavors' chips are league ids.
     */
    public static boolean typeGroupsEnabled = isLdsports;
    public static boolean oldLiveTypesEnabled = isSmtv || isSmzb;
    public static boolean newAssetsPrimary = isSmtv;
    public static boolean newAssetsSecondary = isSmzb;
    public static boolean newAssetsTertiary = isKl99;
    /**
     * Task channels show the task FAB and AccountFragment2, whose exchange record item is for smzb.
     */
    public static boolean isTaskChannel = isSmtv || isSmzb;
    /**
     * The _v2 room grid and the customer service row; the V2 layouts follow smtv and smzb.
     */
    public static boolean isAltChannel = isSmtv || isSmzb;
    public static boolean isCollectionChannel = false;
    public static boolean greyLinkStyleEnabled = false;
    public static boolean matchDetailDisabled = false;
    public static boolean defaultFilterEnabled = false;
    public static boolean channelEnabled = false;
    public static boolean isSocialDisabled = false;
    public static boolean likeCountEnabled = false;
    public static boolean showLikeCount = false;
    public static boolean useEmptyLikeIcon = false;
    public static boolean fullRowsEnabled = false;
    public static boolean isAnalysisHidden = false;


    /**
     * This includes Kl99, as does isSmzbOrSmtv below.
     */
    public static boolean isKl99Family() {
        return isSmtv || isSmzb || isKl99;
    }

    public static boolean isSmzbOrSmtv() {
        return isSmtv || isSmzb || isKl99;
    }


    public static boolean isSmtvOrSmzb() {
        return isSmzb || isSmtv;
    }

    public static boolean isSmzbSmtvOrKl99() {
        return isSmzb || isSmtv || isKl99;
    }

    public static boolean isSmtvSmzb() {
        return isSmtv || isSmzb;
    }

    public static boolean isSmzbSmtv() {
        return isSmzb || isSmtv;
    }

    public static boolean isSmzbSmtvKl99() {
        return isSmzb || isSmtv || isKl99;
    }

    public static boolean isSmtvHqzbOrSmzb() {
        return isSmtv || isHqzb || isSmzb;
    }

    public static boolean isSmzbOrSmtvOrKl99() {
        return isSmzb || isSmtv || isKl99;
    }

    public static boolean isSmzbFamilyOrKl99() {
        return isSmzb || isSmtv || isKl99;
    }


    public static boolean isNotPinqiuOrLdSports() {
        return !isPinqiu && !isLdsports;
    }

    public static boolean isSmtvOrSmzbFlavor() {
        return isSmtv || isSmzb;
    }

    public static boolean isSmtvOrSmzbApp() {
        return isSmtv || isSmzb;
    }

    /**
     * The +886 phone handling of PhoneFocusListener applies to these two flavors.
     */
    public static boolean isTaiwanBuild() {
        return isSmtv || isSmzb;
    }

    /**
     * The nav menu's child tabs open DealTabsFragment on smtv, smzb and kl99.
     */
    public static boolean hasHomeNav() {
        return isSmtv || isSmzb || isKl99;
    }

    public static boolean isAnyChannelEnabled() {
        return isSmtv || isSmzb || isKl99;
    }

    public static boolean isChatRobotEnabled() {
        return isSmtv || isSmzb || isKl99;
    }

    public static boolean isLayoutV2() {
        return isSmtv || isSmzb;
    }

    public static boolean isV2Layout() {
        return isSmtv || isSmzb;
    }

    /**
     * MatchFragment and MatchResultObserver pick their adapter by these two, so they must agree.
     */
    public static boolean isMatchListV2() {
        return isSmtv || isSmzb;
    }

    public static boolean usesMatchAdapterV2() {
        return isSmtv || isSmzb;
    }

    public static boolean usesNoGameLayout() {
        return isSmtv || isSmzb;
    }

    public static boolean usesFilteredMatchList() {
        return isSmtv || isSmzb;
    }

    public static boolean isAlternateStyle() {
        return isSmtv || isSmzb;
    }

    public static boolean isWideFilterPadding() {
        return isSmtv || isSmzb;
    }

    /**
     * The category chips show in the tag flavors, and there they filter the match list.
     */
    public static boolean isTypeFilterDisabled() {
        return !useCategoryTags && !useCategoryTagsAlt;
    }

    public static boolean isSimpleMode() {
        return isSmtv || isSmzb;
    }

    public static boolean isSpecialChannel() {
        return isSmtv || isSmzb;
    }

    public static boolean isSecondChannelGroup() {
        return isSmtv || isSmzb;
    }

    public static boolean isNoticeCollapseLocked() {
        return isSmtv || isSmzb;
    }

    public static boolean isCustomTheme() {
        return isSmtv || isSmzb;
    }

    public static boolean hidesGiftHighlight() {
        return isSmtv || isSmzb;
    }

    public static boolean liveAmountEnabled() {
        return isSmtv || isSmzb;
    }

    public static boolean isTreasureEnabled() {
        return isSmtv || isSmzb;
    }
}
