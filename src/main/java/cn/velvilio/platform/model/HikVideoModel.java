package cn.velvilio.platform.model;

import java.util.List;

/**
 * Playback address of one camera and its recorded segments.
 */
public class HikVideoModel {

    public String url;
    public List<Data> list;

    public static class Data {
        public String beginTime;
        public String endTime;
        /**
         * Set on the client for the segment being played; not part of the reply.
         */
        public boolean checked;
    }
}
