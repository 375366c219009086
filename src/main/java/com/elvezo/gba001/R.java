package com.elvezo.gba001;

public final class R {
    public static final class array {
        public static final int exit_game_options=0x7f050005;
        public static final int game_state_slots=0x7f050004;
        public static final int scaling_mode_entries=0x7f050006;
        public static final int scaling_mode_entryvalues=0x7f050007;
        public static final int vkeypad_layout_entries=0x7f050002;
        public static final int vkeypad_layout_entryvalues=0x7f050003;
        public static final int vkeypad_size_entries=0x7f050001;
        public static final int vkeypad_size_entryvalues=0x7f050000;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int can_hideNav=0x7f070003;
        public static final int def_autoResume=0x7f070007;
        public static final int def_fullScreen=0x7f070000;
        public static final int def_hasTouch=0x7f070006;
        public static final int def_hasTrackball=0x7f070004;
        public static final int def_hideNav=0x7f070001;
        public static final int def_soundEnabled=0x7f070002;
        public static final int def_useTouch=0x7f070005;
    }
    public static final class color {
        public static final int black_overlay=0x7f060000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int btn1=0x7f020002;
        public static final int btn2=0x7f020003;
        public static final int btn3=0x7f020004;
        public static final int btn4=0x7f020005;
        public static final int btn_01=0x7f020006;
        public static final int btn_02=0x7f020007;
        public static final int btn_03=0x7f020008;
        public static final int btn_04=0x7f020009;
        public static final int btn_1=0x7f02000a;
        public static final int btn_2=0x7f02000b;
        public static final int btn_3=0x7f02000c;
        public static final int btn_4=0x7f02000d;
        public static final int buttons=0x7f02000e;
        public static final int dpad=0x7f02000f;
        public static final int extra_buttons=0x7f020010;
        public static final int ic_menu_open=0x7f020011;
        public static final int ic_menu_refresh=0x7f020012;
        public static final int sdcard=0x7f020013;
        public static final int select_start_buttons=0x7f020014;
        public static final int up_dir=0x7f020015;
    }
    public static final class id {
        public static final int GAME_MENU=0x7f0b0012;
        public static final int ad_container=0x7f0b0006;
        public static final int cheat_code=0x7f0b000a;
        public static final int cheat_name=0x7f0b0009;
        public static final int dialog_hint=0x7f0b0001;
        public static final int empty=0x7f0b0000;
        public static final int emulator=0x7f0b0007;
        public static final int goto_parent=0x7f0b0004;
        public static final int goto_sdcard=0x7f0b0003;
        public static final int keypad=0x7f0b0008;
        public static final int menu_add_cheat=0x7f0b000f;
        public static final int menu_close=0x7f0b0016;
        public static final int menu_help=0x7f0b000e;
        public static final int menu_load_state=0x7f0b0013;
        public static final int menu_open=0x7f0b0011;
        public static final int menu_quit=0x7f0b0017;
        public static final int menu_refresh=0x7f0b0010;
        public static final int menu_reset=0x7f0b0015;
        public static final int menu_save_state=0x7f0b0014;
        public static final int menu_settings=0x7f0b000d;
        public static final int path=0x7f0b0005;
        public static final int seekbar=0x7f0b000c;
        public static final int shown=0x7f0b0002;
        public static final int value=0x7f0b000b;
    }
    public static final class layout {
        public static final int cheats=0x7f030000;
        public static final int dialog_hint=0x7f030001;
        public static final int file_chooser=0x7f030002;
        public static final int home=0x7f030003;
        public static final int main=0x7f030004;
        public static final int new_cheat=0x7f030005;
        public static final int seekbar_dialog=0x7f030006;
    }
    public static final class menu {
        public static final int base=0x7f0a0000;
        public static final int cheats=0x7f0a0001;
        public static final int file_chooser=0x7f0a0002;
        public static final int main=0x7f0a0003;
    }
    public static final class string {
        public static final int about=0x7f080023;
        public static final int always_resume=0x7f08004f;
        public static final int app_about=0x7f080024;
        public static final int app_label=0x7f080001;
        public static final int appearance=0x7f08005e;
        public static final int audio_settings=0x7f080012;
        public static final int auto_frame_skip=0x7f080015;
        public static final int bios_not_found=0x7f080004;
        public static final int browse_bios=0x7f080007;
        public static final int cheat_code=0x7f08003d;
        public static final int cheat_name=0x7f08003e;
        public static final int cheats=0x7f080045;
        public static final int close=0x7f080010;
        public static final int def_scalingMode=0x7f080000;
        public static final int dpad_4way=0x7f080056;
        public static final int dpad_deadzone=0x7f080057;
        public static final int emulator_service_running=0x7f080037;
        public static final int enable_sound=0x7f080013;
        public static final int enable_trackball=0x7f080021;
        public static final int enable_trackball_summary=0x7f080022;
        public static final int enable_vibrator=0x7f080055;
        public static final int enable_virtual_keypad=0x7f08001f;
        public static final int enable_virtual_keypad_summary=0x7f080020;
        public static final int fullscreen=0x7f08004c;
        public static final int fullscreen_hint=0x7f080063;
        public static final int game_key_bindings=0x7f08001b;
        public static final int gamepad_A=0x7f080030;
        public static final int gamepad_A_turbo=0x7f080032;
        public static final int gamepad_B=0x7f080031;
        public static final int gamepad_B_turbo=0x7f080033;
        public static final int gamepad_PDA=0x7f080036;
        public static final int gamepad_TL=0x7f080034;
        public static final int gamepad_TR=0x7f080035;
        public static final int gamepad_down=0x7f080027;
        public static final int gamepad_down_left=0x7f08002c;
        public static final int gamepad_down_right=0x7f08002d;
        public static final int gamepad_left=0x7f080028;
        public static final int gamepad_right=0x7f080029;
        public static final int gamepad_select=0x7f08002e;
        public static final int gamepad_start=0x7f08002f;
        public static final int gamepad_up=0x7f080026;
        public static final int gamepad_up_left=0x7f08002a;
        public static final int gamepad_up_right=0x7f08002b;
        public static final int help=0x7f080044;
        public static final int hide_navigation=0x7f08004d;
        public static final int in_between_press=0x7f080059;
        public static final int in_between_press_summary=0x7f08005a;
        public static final int input_settings=0x7f080018;
        public static final int invalid_cheat_code=0x7f08003f;
        public static final int invalid_dir=0x7f08003a;
        public static final int key_clear=0x7f080043;
        public static final int key_none=0x7f080041;
        public static final int key_settings=0x7f080019;
        public static final int key_settings_summary=0x7f08001a;
        public static final int key_unknown=0x7f080042;
        public static final int layout_margin=0x7f080062;
        public static final int load_bios_failed=0x7f080006;
        public static final int load_bios_title=0x7f080005;
        public static final int load_rom_failed=0x7f080008;
        public static final int load_state=0x7f08000f;
        public static final int load_state_title=0x7f08000a;
        public static final int max_frame_skips=0x7f080016;
        public static final int max_frame_skips_summary=0x7f080017;
        public static final int menu_delete=0x7f080048;
        public static final int menu_edit=0x7f080047;
        public static final int new_cheat=0x7f08003c;
        public static final int no_cheats_help=0x7f080038;
        public static final int no_files_in_folder=0x7f08003b;
        public static final int no_rom=0x7f080064;
        public static final int open=0x7f08000c;
        public static final int other=0x7f08004b;
        public static final int point_size_press=0x7f08005b;
        public static final int point_size_press_summary=0x7f08005c;
        public static final int point_size_press_threshold=0x7f08005d;
        public static final int press_key_prompt=0x7f080040;
        public static final int quick_load=0x7f08001d;
        public static final int quick_save=0x7f08001e;
        public static final int quit=0x7f08004a;
        public static final int quit_game_title=0x7f080009;
        public static final int refresh=0x7f080046;
        public static final int reset=0x7f08000d;
        public static final int romname=0x7f080002;
        public static final int save_state=0x7f08000e;
        public static final int save_state_title=0x7f08000b;
        public static final int scaling_mode=0x7f080014;
        public static final int search_roms=0x7f080025;
        public static final int settings=0x7f080049;
        public static final int settings_title=0x7f080011;
        public static final int shortcut_keys=0x7f08001c;
        public static final int sound_volume=0x7f080051;
        public static final int stop_reminding=0x7f080065;
        public static final int summary_autoResume=0x7f080050;
        public static final int summary_hideNav=0x7f08004e;
        public static final int title_select_bios=0x7f080003;
        public static final int title_select_rom=0x7f080039;
        public static final int two_buttons_press=0x7f080058;
        public static final int video_settings=0x7f080052;
        public static final int vkeypad_layout=0x7f080061;
        public static final int vkeypad_settings=0x7f080053;
        public static final int vkeypad_settings_summary=0x7f080054;
        public static final int vkeypad_size=0x7f08005f;
        public static final int vkeypad_transparency=0x7f080060;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int FullscreenActionBarStyle=0x7f090003;
        public static final int FullscreenTheme=0x7f090004;
        public static final int LightTabWidget=0x7f090001;
        public static final int emuTheme=0x7f090002;
    }
    public static final class xml {
        public static final int common=0x7f040000;
        public static final int preferences=0x7f040001;
    }
}
