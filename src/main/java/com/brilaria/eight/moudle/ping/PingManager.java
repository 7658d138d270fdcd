/*
 * Pairs each user request with a network ping and stores the outcome. startPing opens a
 * PingRecord, and onPingResult completes it when a response with the same option type arrives. One
 * background HandlerThread runs the blocking ping and the file write. The shared pingRecord field
 * holds the single current record, and every startPing call replaces it.
 */
package com.brilaria.eight.moudle.ping;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.brilaria.eight.dao.PingRecordDao;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.ping.entity.PingCommand;
import com.brilaria.eight.moudle.ping.entity.PingRecord;
import com.brilaria.eight.tools.NetworkUtils;
import com.brilaria.eight.tools.StringUtils;

/**
 * 使用ping通测速
 */
public class PingManager {

	static PingManager instance;

	Context context;
	private PingManager(Context context) {
		this.context = context;
	}

	/**
	 * Lazily creates one shared instance; the context passed on later calls is ignored.
	 */
	public static PingManager getInstance(Context context){
		if (instance == null) {
			instance = new PingManager(context);
		}
		return instance;
	}

	PingRecord pingRecord;
	PingRecordDao dao;

	/**
	 * Message codes for the background handler: run a ping into a record, or write a finished
	 * record to the cache file.
	 */
	int msgPing = 1;
	int msgSave= 2;

	HandlerThread thread = null;
	Handler handler = null ;

	public void sendPingMessage(){
		if (handler != null) {
			handler.obtainMessage(msgPing, pingRecord).sendToTarget();
		}
	}

	public void startPing(final Context context, String optionType, String reqData){
		try {
			pingRecord = new PingRecord();
			dao = new PingRecordDao(context);

			// The thread and handler are made once and reused. The handler captures the context
			// from this first call and uses it for every later save.
			if (handler == null) {
				thread = new HandlerThread("ping");
				thread.start();
				handler = new Handler(thread.getLooper()){

					@Override
					public void handleMessage(Message msg) {
						if (msg.what == msgPing) {
							try {
								// Runs on the handler thread because the ping blocks. Its result
								// goes into the record that was current when the ping was sent,
								// unless that record already has one.
								PingRecord record = (PingRecord) msg.obj;
								PingCommand command = PingExecutor.ping(new PingCommand("m.pinghost.example", 3, 5, new StringBuffer()));

								synchronized (PingManager.this) {
									if (record != null && StringUtils.isEmpty(record.getPingResult())) {
										record.setPingResult(command.getPingResult());
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}else if (msg.what == msgSave) {
							PingRecord record = (PingRecord) msg.obj;
							if (record != null) {
								String pathName = record.getAccountNum();

								PingLogFiles.writeCacheFile(context, pathName, record.toString());
								synchronized (PingManager.this) {
									// Clearing only while the saved record is still current keeps
									// a newer request, started in the meantime, from being lost.
									if (pingRecord == record) pingRecord = null;
								}
							}
						}
					}
				};
			}
			UserInfoDao userInfoDao = new UserInfoDao(context);
			pingRecord.setAccountNum(userInfoDao.getUserInfo().getAccountNum());
			pingRecord.setOptionType(optionType);
			pingRecord.setReqStartTime(System.currentTimeMillis());
			pingRecord.setReqData(reqData);
			if (NetworkUtils.isConnected(context)) {
				pingRecord.setNetStatus(NetworkUtils.getNetworkType(context));
				sendPingMessage();
			}else {
				// Offline requests finish at once without a ping and are inserted and saved
				// immediately.
				pingRecord.setNetStatus("NotReachable");
				pingRecord.setPingResult("-1");
				pingRecord.setReqResult("failed");
				pingRecord.setReqWasteTime(0);
				pingRecord.setResData("no res");
				dao.insert(pingRecord);
				handler.obtainMessage(msgSave, pingRecord).sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized void onPingResult(Context context, String optionType, String resData, String reqResult){
		try {
			// Responses whose option type differs from the open record are dropped, as are calls
			// made before any startPing.
			if (pingRecord != null && optionType.equals(pingRecord.getOptionType()) && dao != null) {
				pingRecord.setReqResult(reqResult);
				pingRecord.setReqWasteTime(System.currentTimeMillis() - pingRecord.getReqStartTime());
				pingRecord.setResData(resData);
				// If the ping has not finished yet, the record gets 0 now. The handler's empty
				// check then discards the later ping result.
				if (!StringUtils.isEmpty(pingRecord.getPingResult())) {
					dao.insert(pingRecord);
					handler.obtainMessage(msgSave, pingRecord).sendToTarget();
				}else {
					pingRecord.setPingResult("0");
					dao.insert(pingRecord);
					handler.obtainMessage(msgSave, pingRecord).sendToTarget();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
