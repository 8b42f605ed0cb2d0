// Stand-in for the Tencent GDT SDK's com.qq.e.comm.managers.GDTAdSdk (ad service, not served by a registry): only the members this app's code calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {
}
