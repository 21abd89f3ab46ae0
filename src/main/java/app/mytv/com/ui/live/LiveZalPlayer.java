package app.mytv.com.ui.live;

import androidx.appcompat.app.AppCompatActivity;

public class LiveZalPlayer extends AppCompatActivity {
}
