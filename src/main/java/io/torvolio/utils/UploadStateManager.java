package io.torvolio.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide relay for the backup compression and upload state. Producers post an UploadState,
 * every registered listener gets it on the posting thread (listeners switch to the UI thread
 * themselves).
 * <p>
 * State codes: 0 ready, 1 checking the backup, 2 checking the cache; 10 compressing, 11 compressed,
 * 12 compression failed; 20 uploading, 21 uploaded, 22 upload failed; 30 all done, 31 failed,
 * 32 cancelled.
 */
public class UploadStateManager {
    private static volatile UploadStateManager instance;

    private final CopyOnWriteArrayList<UploadStateListener> listeners = new CopyOnWriteArrayList<>();

    public interface UploadStateListener {
        void onUploadStateChanged(UploadState state);
    }

    private UploadStateManager() {
    }

    public static UploadStateManager getInstance() {
        if (instance == null) {
            synchronized (UploadStateManager.class) {
                if (instance == null) {
                    instance = new UploadStateManager();
                }
            }
        }
        return instance;
    }

    /** A null listener, or one already added, is ignored. */
    public void addListener(UploadStateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(UploadStateListener listener) {
        listeners.remove(listener);
    }

    public void notifyStateChanged(UploadState state) {
        for (UploadStateListener listener : listeners) {
            listener.onUploadStateChanged(state);
        }
    }

    /** One state report: the code plus whatever details the producer filled in. */
    public static class UploadState {
        private final int state;
        private String message;
        private String error;
        private int progress;
        private long fileSize;
        private long uploadedSize;
        private String filePath;
        private String currentOperation;

        public UploadState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        /** Upload progress in percent, 0 to 100. */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public long getUploadedSize() {
            return uploadedSize;
        }

        public void setUploadedSize(long uploadedSize) {
            this.uploadedSize = uploadedSize;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getCurrentOperation() {
            return currentOperation;
        }

        public void setCurrentOperation(String currentOperation) {
            this.currentOperation = currentOperation;
        }
    }
}
