package pelravex.com.yihuxi.modulepinggu.xindian;

import pelravex.com.yihuxi.modulepinggu.changchunXindian.BluetoothECG;

/**
 * The ECG entry of the contact test list: the Bluetooth ECG recording. Extra: username.
 */
public class XinDianEntryActivity extends BluetoothECG {
}
