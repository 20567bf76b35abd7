package com.cn.Norrivex.rpg.freeTDgames.resources;

public final class R
{
    private R() {
    }

    public static final class xml
    {
        public static final int network_security_config = 2131099649;
        public static final int ywfile_paths = 2131099650;

        private xml() {
        }
    }

    public static final class drawable
    {
        public static final int icon = 2130837512;

        private drawable() {
        }
    }
}
