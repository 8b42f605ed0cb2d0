// Stand-in for ironSource SDK's internal file type (o7): a File named by its parent directory and name.
package com.ironsource;

import java.io.File;

public class o7 extends File {

    public o7(String parent, String name) {
        super(parent, name);
    }
}
