package io.torvolio.view.activity.fragment.channel;

/**
 * A channel record page that takes the screen's current state. ChannelInFoActivity and
 * FreezeActivity push it into the page when it is selected; fragments that do not implement this
 * are skipped.
 */
public interface StatefulFragment {
    void setState(int state);
}
