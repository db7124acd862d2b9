#!/usr/bin/env python3
"""Runs aapt over the generated res and checks R.java: every pinned number, every R.<type>.<name> the code uses."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import scan
RES = ROOT + '/src/main/res'
os.makedirs('/tmp/min', exist_ok=True)
open('/tmp/min/AndroidManifest.xml', 'w').write('<manifest package="com.misano.leannutri"/>\n')
subprocess.run(['rm', '-rf', '/tmp/rgen']); os.makedirs('/tmp/rgen')
extra = []
for d in sys.argv[1:]:
    extra += ['-S', d]
r = subprocess.run(['aapt', 'package', '-f', '-m', '-J', '/tmp/rgen', '-M', '/tmp/min/AndroidManifest.xml', '-S', RES] + extra +
                   ['-I', '/usr/share/android-framework-res/framework-res.apk', '--auto-add-overlay'], capture_output=True, text=True)
print(r.stdout[-3000:], r.stderr[-3000:])
if r.returncode:
    sys.exit(1)
R = open('/tmp/rgen/com/misano/leannutri/R.java').read()
have = {}
cls = None
for line in R.split('\n'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-f]+);', line)
    if m:
        have[(cls, m.group(1))] = int(m.group(2), 16)
byval = {v: k for k, v in have.items()}
pub = re.findall(r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-f]+)"', open(RES + '/values/public.xml').read())
bad = [(t, n, i) for t, n, i in pub if have.get((t, n)) != int(i, 16)]
print('pinned', len(pub), 'wrong', len(bad), bad[:5])
nums = scan.numbers()
miss = [hex(n) for n in nums if n not in byval and scan.TYPE_BYTES[(n >> 16) & 0xff] not in ('anim', 'attr')]
print('code numbers', len(nums), 'not in R', len(miss), miss[:10])
refs = scan.rrefs()
mr = [(t, n) for t, s in refs.items() for n in s if (t, n) not in have]
print('R refs', sum(len(s) for s in refs.values()), 'missing', len(mr), mr[:20])
