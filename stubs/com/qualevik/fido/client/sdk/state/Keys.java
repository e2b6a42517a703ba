// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the keys KeyManager finds for an app or facet.
package com.qualevik.fido.client.sdk.state;

import java.util.ArrayList;

public class Keys extends ArrayList<Key> {
}
