package com.ls.bs.android.xiex.services;

class DownloadRunnable implements Runnable {

    final UpdateService service;

    /**
     * Instantiates a new download runnable.
     *
     * @param service the service
     */
    DownloadRunnable(UpdateService service) {
        this.service = service;
    }

    /*
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        service.downloadApk();
    }

}
